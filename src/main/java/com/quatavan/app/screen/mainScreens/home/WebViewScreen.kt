/*
 * Shows a WebView that opens a captive URL and, once a page matching the portal address has
 * finished loading, reads that page's sessionStorage and moves to the Home route. After each
 * finished page load, the client places the user's session id in a cookie for the portal URL, so
 * later portal loads carry it. saveSessionData is a separate helper: it parses a JSON string and
 * stores three address fields in private SharedPreferences.
 */
package com.quatavan.app.screen.mainScreens.home

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quatavan.app.MainNavigationScreens
import com.quatavan.app.component.CustomTopAppBar
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.PackageViewModel
import com.quatavan.app.viewModel.userState
import org.json.JSONException
import org.json.JSONObject

@Composable
fun WebViewScreen(navController: NavHostController, viewModel: HomeViewModel) {
    // The starting URL comes from a system property. remember reads it only on first composition,
    // so later changes to the property do not reload the page.
    val currentUrl by remember { mutableStateOf(System.getProperty("quatavan.captive.url", "http://8.8.8.8")) }
    // Used both as the cookie's target URL and as one of the exact URLs that trigger the
    // sessionStorage read.
    val portalUrl = System.getProperty("quatavan.portal.web.url", "https://portal.provider.example/")
    val isWebViewActive = remember { mutableStateOf(false) }
    val user = userState.current

    val packageViewModel: PackageViewModel = hiltViewModel()

    Scaffold(
        topBar = {
            CustomTopAppBar(navController = navController, "Activating your subscription", false)
        },
        content = { paddingValues ->
            Box(modifier = Modifier.fillMaxSize()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .zIndex(1f)
                ) {
                    // factory runs once when the view is created. The client therefore keeps the
                    // user and portalUrl values captured at that moment, not values from later
                    // recompositions.
                    AndroidView(
                        factory = { context ->
                            WebView(context).apply {
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                // JavaScript must be enabled, or the evaluateJavascript call below
                                // has no script engine to run in.
                                settings.javaScriptEnabled = true
                                webViewClient = object : WebViewClient() {
                                    override fun onPageFinished(
                                        view: WebView?,
                                        url: String?
                                    ) {
                                        // The Secure attribute limits this cookie to https
                                        // requests. It is rewritten after every finished page, the
                                        // captive one included.
                                        val sessionCookie = "PHPSESSID=${user.sessionId}; Secure"
                                        CookieManager.getInstance()
                                            .setCookie(
                                                portalUrl,
                                                sessionCookie
                                            )
                                        // The !! throws if the callback delivers a null url.
                                        Log.d("INFO", "Webview page finished loading on url: ${url!!}")
                                        Log.d(
                                            "INFO",
                                            "cookies present: ${CookieManager.getInstance().getCookie(portalUrl) != null}"
                                        )
                                        if ((url == "https://portal.chat.com/home" || url == portalUrl) && view !== null) {
                                            // Reads the page's sessionStorage, then returns to the home screen
                                            val script =
                                                "(function() { return JSON.stringify(sessionStorage); })();"
                                            // The callback gets the script's value JSON-encoded,
                                            // so the stringified object arrives wrapped in quotes.
                                            // removeSurrounding strips only those outer quotes and
                                            // leaves inner escapes in place.
                                            view.evaluateJavascript(script) { result ->
                                                val sessionData = result?.removeSurrounding("\"")
                                                Log.d("SessionStorage", "Session Storage Data present: ${!sessionData.isNullOrEmpty()}")
                                                // Navigation happens whether or not any
                                                // sessionStorage data came back.
                                                navController.navigate(route = MainNavigationScreens.Home.route)

                                            }
                                        }
                                    }
                                }
                                webChromeClient = WebChromeClient()
                                loadUrl(currentUrl)
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    )
}

fun saveSessionData(context: Context, sessionDataJson: String) {
    try {
        // Parse the JSON
        val jsonObject = JSONObject(sessionDataJson)
        // optJSONObject yields null both when "address" is missing and when it is not an object,
        // so either case takes the error branch.
        val addressObj = jsonObject.optJSONObject("address")

        if (addressObj != null) {
            // optString returns an empty string for a missing key, so absent fields are stored as
            // "" rather than skipped.
            val daxIp = addressObj.optString("dax_ip") // Match key with JSON
            val hostIp = addressObj.optString("host_ip")
            val arpMac = addressObj.optString("arp_mac")

            // Save to shared preferences
            val sharedPreferences = context.getSharedPreferences("SessionData", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString("dax_ip", daxIp)
            editor.putString("host_ip", hostIp)
            editor.putString("arp_mac", arpMac)
            // apply writes to disk in the background. The in-memory values are visible at once.
            editor.apply()


        } else {
            Log.e("SessionStorage", "Invalid session data format: No 'address' object found.")
        }
    } catch (e: JSONException) {
        // Only JSONException is caught. Malformed input is logged, and nothing is saved.
        Log.e("SessionStorage", "Error parsing JSON: ${e.message}")
    }
}
