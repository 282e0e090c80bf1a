package com.quatavan.app

sealed class Routes(val route: String){
    object SplashScreen : Routes("SplashScreen")
    object Login : Routes("Login")
    object OTPVerification : Routes("OTPVerification")
    object Signup : Routes("SignUp")
    object ForgotPassword : Routes("ForgotPassword")
    object CreateNewPassword : Routes("CreateNewPassword")
    object TabBarController : Routes("TabBarController")
    object MobilePhoneSignup : Routes("MobilePhoneSignup")
    object EmailAddressSignup : Routes("EmailAddressSignup")
}
