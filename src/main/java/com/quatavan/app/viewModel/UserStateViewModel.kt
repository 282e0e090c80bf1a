/*
 * Keeps the signed-in user's session and connection details in one ViewModel and hands it to
 * Compose through a composition local. Fields backed by mutableStateOf trigger recomposition when
 * changed, hasActivePackage notifies LiveData observers, and the plain fields notify nobody.
 * clear() resets the session values and empties the attached WebView's cache.
 */
package com.quatavan.app.viewModel

import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatavan.app.ui.theme.buttonColorRed

class UserStateViewModel : ViewModel() {
    var isLoggedIn by mutableStateOf(false)
    var accountIdType: AccountIdType by mutableStateOf(AccountIdType.NONE)
    var token : String by mutableStateOf("")
    var isActiveConnectionActivated : Boolean by mutableStateOf(false)
    var hasActivePackage = MutableLiveData<Boolean>(false)
    var accountId : Long = 0
    var ipAddress : String = ""
    var hostMac : String = ""
    var daxIp: String = ""
    var userName : String = ""
    var password : String = ""
    var sessionId : String by mutableStateOf("")
    var firstName : String = ""
    var lastName : String = ""
    var webView : WebView? = null
    var activeConnectionTextColor: Color by mutableStateOf(buttonColorRed)


    /**
     * Leaves accountIdType, hasActivePackage, webView and activeConnectionTextColor as they are,
     * and every WebView step is skipped while webView is null.
     */
    fun clear() {
        isLoggedIn = false
        token = ""
        isActiveConnectionActivated = false
        accountId = 0
        ipAddress = ""
        hostMac = ""
        daxIp = ""
        userName = ""
        password = ""
        sessionId = ""
        firstName = ""
        lastName = ""
        // Stop the web view from serving cached pages and drop what it has stored
        webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        // Logs -1 when no WebView is attached, because the safe calls yield null.
        var currentCacheMode = webView?.getSettings()?.cacheMode ?: -1
        Log.d("WebViewCache", "Cache Mode before clear: $currentCacheMode")
        webView?.clearCache(true)

        currentCacheMode = webView?.settings?.cacheMode ?: -1
        Log.d("WebViewCache", "Cache Mode after clear: $currentCacheMode")
    }
}

/**
 * Reading this without an enclosing CompositionLocalProvider throws IllegalStateException through
 * error().
 */
val UserState = compositionLocalOf<UserStateViewModel> {
    error("User State Context Not Found!")
}

/**
 * Same object as UserState, with its getter named userState for Java callers.
 */
@get:JvmName("userState") val userState = UserState
