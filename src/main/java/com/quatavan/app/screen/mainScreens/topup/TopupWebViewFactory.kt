/*
 * Builds a full-screen WebView for a top-up payment page and reports the outcome back through
 * shared Compose state flags. The client watches each finished page URL to set the success or
 * payment-error flag, and sets the no-internet flag when a main-frame request fails. The flags are
 * only ever set to true here, never cleared.
 */
package com.quatavan.app.screen.mainScreens.topup

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

/**
 * Implementing Function1 lets an instance be passed wherever a (Context) -> WebView function is
 * expected.
 */
internal class TopupWebViewFactory(
    private val url: MutableState<String>,
    private val isSuccessful: MutableState<Boolean>,
    private val paymentError: MutableState<Boolean>,
    private val noInternetError: MutableState<Boolean>
) : Function1<Context, WebView> {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    Log.d("INFO", "Webview page finished loading on url: ${url!!}")
                    // Landing on the home page means the payment went through,
                    // landing back on the top-up page means it failed.
                    if (url == System.getProperty("quatavan.portal.url", "https://portal.example") + "/home") {
                        isSuccessful.value = true
                    }

                    // Matches must be exact, so a trailing slash or query string sets neither
                    // flag; the base comes from the quatavan.portal.url system property, else the
                    // default.
                    if (url == System.getProperty("quatavan.portal.url", "https://portal.example") + "/top_up") {
                        paymentError.value = true
                    }
                }

                override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    if (request?.isForMainFrame == true) noInternetError.value = true // not for a page's image or script
                }
            }
            // The qualified receiver is needed because inside apply a bare url would resolve to
            // the WebView's own url property; the state is read once, at creation.
            loadUrl(this@TopupWebViewFactory.url.value)

            settings.javaScriptEnabled = true
        }
    }
}
