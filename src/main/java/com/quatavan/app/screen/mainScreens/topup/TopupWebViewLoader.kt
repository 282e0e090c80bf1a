/*
 * Loads the URL held in shared state into whichever WebView it receives, fitting a WebView factory
 * or update callback.
 */
package com.quatavan.app.screen.mainScreens.topup

import android.webkit.WebView
import androidx.compose.runtime.MutableState

internal class TopupWebViewLoader(
    private val url: MutableState<String>
) : Function1<WebView, Unit> {
    override fun invoke(webView: WebView) {
        webView.loadUrl(url.value)
    }
}
