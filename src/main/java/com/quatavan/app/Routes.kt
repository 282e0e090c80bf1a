/*
 * Defines Routes, the sealed base every navigation-screen group here extends, each object holding
 * its route string. It also defines Screen, which gives some auth routes alternate names.
 */
package com.quatavan.app

sealed class Routes(val route: String){
    object SplashScreen : Routes("SplashScreen")
    object Login : Routes("Login")
    object OTPVerification : Routes("OTPVerification")
    /**
     * The route string is "SignUp" with a capital U, unlike the object name.
     */
    object Signup : Routes("SignUp")
    object ForgotPassword : Routes("ForgotPassword")
    object CreateNewPassword : Routes("CreateNewPassword")
    object TabBarController : Routes("TabBarController")
    object MobilePhoneSignup : Routes("MobilePhoneSignup")
    object EmailAddressSignup : Routes("EmailAddressSignup")
}

// The names ForgotPassword.kt uses for the auth routes
object Screen {
    val ForgotPassword = Routes.ForgotPassword
    val NewPassword = Routes.CreateNewPassword
    val Login = Routes.Login
}
