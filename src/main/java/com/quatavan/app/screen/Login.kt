/*
 * Draws the sign-in screen and passes the entered credentials to AuthViewModel. Loading, error and
 * token LiveData from the view model are read as Compose state, so each emission recomposes the
 * screen. The sign-in button first checks locally that both fields are non-empty and shows a local
 * alert if not. Only then does it post a LoginData to the view model's loginData, and the outcome
 * comes back through tokenResponseData, hasError and isLoading, not as a return value. A token
 * with a non-empty session id is copied into the shared UserState, and the other links navigate
 * through the NavHostController or open an external page.
 */
package com.quatavan.app.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.quatavan.app.R
import com.quatavan.app.Routes
import com.quatavan.app.component.QuatavanActivityIndicator
import com.quatavan.app.component.QuatavanLogo
import com.quatavan.app.network.portal.dataobjects.LoginData
import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.ui.theme.mont
import com.quatavan.app.ui.theme.quatavanNewRed
import com.quatavan.app.viewModel.AuthViewModel
import com.quatavan.app.viewModel.UserState

@Composable
fun LoginPage(
    navController: NavHostController,
    viewModel: AuthViewModel
){
    // The click lambdas further down are not composable and cannot read CompositionLocals, so the
    // URI handler is captured here during composition and used later by the FAQ link.
    val uriHandler = LocalUriHandler.current

    // The initial value of false means that before the LiveData first emits, the screen shows no
    // spinner and no error dialog.
    val loading by viewModel.isLoading.observeAsState(initial = false)
    val hasError by viewModel.hasError.observeAsState(initial = false)
    // toast is held as the LiveData itself, not observed, so a change to it alone does not
    // recompose; its value is read only when the error dialog composes.
    val toast = viewModel.toast

    // The flag is kept as a MutableState object rather than a delegate so the object itself can be
    // passed to LoginHideAlertAction and used as a remember key. The button handler sets title and
    // message in the same click as the flag.
    val showAlertDialog = remember { mutableStateOf(false) }
    var alertTitle by remember { mutableStateOf("") }
    var alertMessage by remember { mutableStateOf("") }
    // There is no initial value here, so this is null until the first emission and the let block
    // below is skipped.
    val tokenResponseData by viewModel.tokenResponseData.observeAsState()
    val userState = UserState.current
    // This runs in the composition body, not in an effect, so the assignment repeats on every
    // recomposition while a token is held. A token with an empty sessionId leaves userState as it
    // was, and nothing here sets isLoggedIn back to false.
    tokenResponseData?.let {
        if(it.sessionId.isNotEmpty()){
            userState.sessionId = it.sessionId
            userState.isLoggedIn = true
        }
    }
    // The dialog stays composed for as long as hasError is true, so it goes away only once the
    // view model's hasError turns false. Its text uses toast.value!!, so whenever hasError is
    // true, toast must hold a non-null value or composing the text throws a NullPointerException.
    if (hasError) {
        AlertDialog(
            onDismissRequest = EmptyLoginErrorDismissAction,
            confirmButton = {
                TextButton(
                    onClick = LoginClearErrorAction(viewModel)
                ) {
                    Text("OK")
                }
            },
            title = {
                Text("Error")
            },
            text = {
                Text(toast.value!!)
            }
        )
    }
    // This dialog reports only the local empty-field checks from the sign-in button and is
    // unrelated to the view model's error state. Its confirm handler is remembered with
    // showAlertDialog as key, so one handler object is reused across recompositions.
    if (showAlertDialog.value) {
        AlertDialog(
            onDismissRequest = EmptyLoginAlertDismissAction,
            confirmButton = {
                TextButton(
                    onClick = remember(showAlertDialog) { LoginHideAlertAction(showAlertDialog) },
                    modifier = Modifier.padding(8.dp)
                ) {
                    Text("OK")
                }
            },
            title = {
                Text(
                    alertTitle,
                    modifier = Modifier.padding(16.dp),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            },
            text = {
                Text(
                    alertMessage,
                    modifier = Modifier.padding(16.dp)
                )
            },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = Color.White,
            contentColor = Color.Black
        )
    }
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both field values are created inside the Column with remember, so they survive
        // recomposition but are not saved across a configuration change the way rememberSaveable
        // would save them.
        var mobileId by remember { mutableStateOf(TextFieldValue()) }
        var password by remember { mutableStateOf(TextFieldValue()) }
        // One focus manager is shared by the Done action on both fields and the sign-in button,
        // and clearing focus hides the soft keyboard.
        val focusManager = LocalFocusManager.current

        QuatavanLogo()
        Text(
            text = stringResource(R.string.SignIn),
            color = quatavanNewRed,
            fontSize = 32.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = mont,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.width(100.dp))
        Text(
            text = stringResource(R.string.UserIdLabel),
            color = Color.Gray,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = mont,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(20.dp))
        Box(
            modifier = Modifier
                .padding(start = 40.dp, top = 0.dp, end = 40.dp, bottom = 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With ImeAction.Done the keyboard action clears focus instead of moving on to the
                // password field, so the user has to tap the password field next.
                OutlinedTextField(
                    value = mobileId,
                    onValueChange = {
                        mobileId = it
                    },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        color = Color.Black,
                        fontFamily = mont
                    ),
                    label = {
                        Text("Mobile, Email, or Subscriber ID")
                    },
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.White,
                    ),
                    shape = RoundedCornerShape(15.dp),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                        }
                    ),
                )
                Spacer(Modifier.height(10.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(Modifier.width(180.dp))
                }
                // This starts as true, so the password is masked when the screen first appears.
                // The state object is the remember key for the toggle handler and is passed to the
                // icon content.
                val passwordHidden = remember { mutableStateOf(true) }
                // The visual transformation is chosen again on each recomposition from
                // passwordHidden, which gives dots when it is true and plain text when it is
                // false. The value stored in password is the same either way.
                OutlinedTextField(
                    value = password,
                    onValueChange = {
                        password = it
                    },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        color = Color.Black,
                        fontFamily = mont
                    ),
                    label = {
                        Text("Password")
                    },
                    trailingIcon = {
                        IconButton(
                            onClick = remember(passwordHidden) { LoginPasswordVisibilityToggle(passwordHidden) },
                            content = LoginPasswordVisibilityIcon(passwordHidden)
                        )
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                        }
                    ),
                    visualTransformation = if (passwordHidden.value) PasswordVisualTransformation() else VisualTransformation.None,
                    shape = RoundedCornerShape(15.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.White,
                    )
                )
                Spacer(Modifier.height(10.dp))
                // Using fillMaxWidth and then wrapContentSize(CenterEnd) makes the link take the
                // full row but places its text at the right edge.
                ClickableText(
                    text = AnnotatedString(stringResource(R.string.ForgotPasswordButtonLabel)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize(Alignment.CenterEnd),
                    style = TextStyle(
                        color = Color.Gray,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = mont
                    ),
                    onClick = {

                        navController.navigate(Routes.ForgotPassword.route)
                    }
                )
                Spacer(Modifier.height(10.dp))
                // The checks run in order, so if both fields are empty only the ID alert is shown.
                // isEmpty treats a value of spaces as filled in, so such input passes to the view
                // model.
                Button(
                    onClick = {
                        if (mobileId.text.isEmpty()) {
                            showAlertDialog.value = true
                            alertTitle = "Mobile, Email, or Subscriber ID Empty"
                            alertMessage = "Enter a valid ID."
                        } else if (password.text.isEmpty()) {
                            showAlertDialog.value = true
                            alertTitle = "Password Empty"
                            alertMessage = "Enter a valid password."
                        } else {
                            focusManager.clearFocus()
                            val loginData = LoginData(
                                mobileId.text,
                                password.text
                            )
                            // postValue queues the update onto the main thread rather than setting
                            // it at once. If several posts happen before it runs, only the last
                            // LoginData is delivered to observers.
                            viewModel.loginData.postValue(loginData)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = buttonColorRed
                    )
                ) {
                    Text(stringResource(R.string.SignInButtonLabel))
                }
                Spacer(Modifier.height(15.dp))
                // This row places the sign-up prompt and its underlined link side by side,
                // centred. The link navigates to the mobile phone signup route.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.AccountSignUp),
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = mont,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.width(5.dp))
                    ClickableText(
                        text = AnnotatedString(stringResource(R.string.SignUpButtonLabel)),
                        style = TextStyle(
                            color = quatavanNewRed,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = mont,
                            textAlign = TextAlign.Center,
                            textDecoration = TextDecoration.Underline
                        ),
                        onClick = {
                            navController.navigate(Routes.MobilePhoneSignup.route)
                        }
                    )
                }
                Spacer(Modifier.height(70.dp))
                // This label is a literal string, while the other visible labels on the screen are
                // read from string resources.
                val text = "FAQ's and Procedures"
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ){
                    // The FAQ link leaves the app's navigation graph: it hands a URI to the
                    // platform handler, which opens it outside the NavHostController.
                    ClickableText(
                        text = AnnotatedString(text),
                        modifier = Modifier
                            .align(
                                Alignment.Center
                            ),
                        style = TextStyle(
                            color = buttonColorRed,
                            fontSize = 14.sp,
                            fontFamily = FontFamily.Default,
                        ),
                        onClick = {
                            uriHandler.openUri("https://petcare.example/#FAQs")
                        }
                    )
                }
            }
        }
    }

    // The indicator is emitted after the form while isLoading is true. The form is not disabled in
    // the meantime, so the fields and the sign-in button keep taking input during a request.
    if (loading) {
        QuatavanActivityIndicator()
    }

}
