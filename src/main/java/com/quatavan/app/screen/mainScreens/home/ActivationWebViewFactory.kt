/*
 * Creates the WebView that loads the activation URL and drives activation from page events. After
 * each finished page it clears the cache and sets a PHPSESSID cookie from vm.sessionId. When the
 * portal's home page finishes loading, it asks packageViewModel for the user's network
 * configuration. Main-frame load errors clear isRedirecting and, depending on source, set hasError
 * and errorMessage through the MutableState values shared with the caller.
 */
package com.quatavan.app.screen.mainScreens.home

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.quatavan.app.MainNavigationScreens
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.PackageViewModel
import com.quatavan.app.viewModel.UserStateViewModel

/**
 * As a (Context) -> WebView function, each invoke builds a fresh WebView and client, so
 * wasRedirected starts false for every view.
 */
internal class ActivationWebViewFactory(
    private val url: MutableState<String>,
    private val vm: UserStateViewModel,
    private val source: String,
    private val packageViewModel: PackageViewModel,
    private val viewModel: HomeViewModel,
    private val navController: NavHostController,
    private val isRedirecting: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
    private val errorMessage: MutableState<String>
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val webView = WebView(context)
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Per-client flag: while true, the next main-frame error is skipped once without
            // setting hasError, then it resets to false.
            var wasRedirected = false

            override fun onPageFinished(view: WebView?, url: String?) {
                // Passing true also drops disk-cached files, so every finished page empties the
                // cache before later loads.
                view?.clearCache(true)
                // Set our cookies
                val session = "PHPSESSID=${vm.sessionId}"
                // This base URL also defines the home check below: the finished page must equal
                // this base followed by "home".
                val cookieUrl = System.getProperty("quatavan.portal.web.url", "https://portal.example/")
                val cookieManager = CookieManager.getInstance()
                // The cookie is set after the page has loaded, so it only accompanies later
                // requests to cookieUrl, not the one just finished.
                cookieManager.setCookie(cookieUrl, session)
                Log.d("INFO", "Webview page finished loading on url: $url")

                // Check if we need to fire events from this particular link.
                if (url == cookieUrl + "home") {
                    // The url comparison is exact, so a trailing slash or query string skips this
                    // block, and a source other than these three does nothing.
                    when (source) {
                        "queue" -> {
                            Log.d("INFO", "GetUserNetworkConfiguration")
                            packageViewModel.getUserNetworkConfiguration(
                                vm.accountId.toString(),
                                vm.sessionId
                            )
                        }
                        "plan" -> {
                            Log.d("INFO", "GetUserNetworkConfiguration")
                            packageViewModel.getUserNetworkConfiguration(
                                vm.accountId.toString(),
                                vm.sessionId
                            )
                        }
                        "home" -> {
                            Log.d("INFO", "Redirected from home page..")

                            Log.d("INFO", "GetUserNetworkConfiguration")
                            packageViewModel.getUserNetworkConfiguration(
                                vm.accountId.toString(),
                                vm.sessionId
                            )
                        }
                    }
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // HTTP status errors are only logged; unlike onReceivedError, they leave
                // isRedirecting, hasError and errorMessage unchanged.
                Log.e("ERROR", "HTTP error: ${errorResponse?.statusCode}")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // A null request is not equal to false, so it is handled as a main-frame failure.
                if (request?.isForMainFrame == false) return // a page's image or script: the page itself loaded
                // Cleared before the wasRedirected check so the redirecting state ends even when
                // the error itself is skipped.
                isRedirecting.value = false
                if (wasRedirected) {
                    wasRedirected = false
                    return
                }

                // "queue" and "plan" start the backend lookup and show the error together; "home"
                // only shows the error; any other source gets neither.
                when (source) {
                    "queue" -> {
                        packageViewModel.get_ip_mac_dax(vm.accountId.toString())
                        hasError.value = true
                        errorMessage.value =
                            "Make sure you are connected to Example Net and try again."
                    }
                    "plan" -> {
                        packageViewModel.get_ip_mac_dax(vm.accountId.toString())
                        hasError.value = true
                        errorMessage.value =
                            "Make sure you are connected to Example Net and try again."
                    }
                    "home" -> {
                        hasError.value = true
                        errorMessage.value =
                            "Failed to activate your subscription. Make sure you are connected to Example Net and try again."
                    }
                }
            }
        }
        webView.webChromeClient = WebChromeClient()
        // url.value is read only once here; later changes to url do not reload an existing view.
        webView.loadUrl(url.value)
        return webView
    }
}
