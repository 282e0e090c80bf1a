/*
 * Hosts the authentication navigation graph, starting at the splash route, with one nav controller
 * handed to every destination so screens can move between routes. The verification,
 * forgot-password and both signup screens share one OTP view model, so state one screen sets is
 * visible to the next, while login and signup get view models tied to their own destination.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.google.accompanist.insets.ProvideWindowInsets
import com.quatavan.app.Routes
import com.quatavan.app.screen.ForgotPassword
import com.quatavan.app.screen.LoginPage
import com.quatavan.app.screen.SplashScreen
import com.quatavan.app.viewModel.AuthViewModel
import com.quatavan.app.viewModel.OtpViewModel
import com.quatavan.app.viewModel.RegistrationViewModel

@Composable
fun AuthScreen(){
    val navController = rememberNavController()


    // Created outside the NavHost, so it is scoped to whatever owns AuthScreen rather than to a
    // back stack entry, and it survives navigation between the screens that receive it.
    val otpViewModel : OtpViewModel = hiltViewModel()

    ProvideWindowInsets {

        NavHost(navController = navController, startDestination = Routes.SplashScreen.route){

                composable(route = Routes.SplashScreen.route){

                    SplashScreen(navController = navController)
                }

                composable(route = Routes.Login.route){
                    // Resolved inside the destination, so it is scoped to this back stack entry
                    // and cleared when the entry is popped.
                    val authViewModel : AuthViewModel = hiltViewModel()
                    LoginPage(navController = navController, authViewModel)
                }

                composable(route = Routes.OTPVerification.route){

                    OTPVerification(navController = navController, otpViewModel)
                }

                composable(route = Routes.Signup.route){
                    val registrationViewModel : RegistrationViewModel = hiltViewModel()
                    SignUp(navController = navController, registrationViewModel)
                }

                composable(route = Routes.ForgotPassword.route){

                    ForgotPassword(navController = navController, otpViewModel)
                }

                composable(route = Routes.CreateNewPassword.route){
                    // This route gets no view model, so it has no access to the shared OTP state.
                    CreateNewPassword(navController = navController)
                }

                composable(route = Routes.MobilePhoneSignup.route){
                    MobilePhoneSignup(navController = navController, otpViewModel)
                }

                composable(route = Routes.EmailAddressSignup.route){
                    EmailAddressSignup(navController = navController, otpViewModel)
                }

        }
    }


}
