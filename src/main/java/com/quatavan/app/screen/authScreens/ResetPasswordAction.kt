package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.quatavan.app.network.accounts.dataobjects.ForgotPasswordData
import com.quatavan.app.viewModel.AccountViewModel
import com.quatavan.app.viewModel.UserStateViewModel

/**
 * check if user password and confirmPassword is empty then display error
 * if password and confirm password do not match then display the error dialog
 * otherwise post the account id and new password to the AccountViewModel's forgotPasswordData
 * (the success dialog shows when the answer arrives)
 *
 * @param password                      password textField value
 * @param passwordErrorState            password textField error state
 * @param confirmPassword               confirmPassword textField value
 * @param confirmPasswordErrorState     confirmPassword textField error state
 * @param showAlertDialog               AlertDialog state to display when showAlertDialog is true
 * @param alertTitle                    AlertDialog alertTitle state value
 * @param alertMessage                  AlertDialog alertMessage state value
 * @param userStateViewModel            User State ViewModel to get the account id
 * @param accountViewModel              Account ViewModel to post forgot password values
 */
internal class ResetPasswordAction(
    private val password: MutableState<TextFieldValue>,
    private val passwordErrorState: MutableState<Boolean>,
    private val confirmPassword: MutableState<TextFieldValue>,
    private val confirmPasswordErrorState: MutableState<Boolean>,
    private val showAlertDialog: MutableState<Boolean>,
    private val alertTitle: MutableState<String>,
    private val alertMessage: MutableState<String>,
    private val userStateViewModel: UserStateViewModel,
    private val accountViewModel: AccountViewModel
) : () -> Unit {
    override fun invoke() {
        // Checks stop at the first failure, password before confirmation, so one press flags at
        // most one empty field.
        if (password.value.text.isEmpty()) {
            passwordErrorState.value = true
        } else if (confirmPassword.value.text.isEmpty()) {
            confirmPasswordErrorState.value = true
        } else if (password.value.text != confirmPassword.value.text) {
            // A mismatch flags both fields and raises the alert at once.
            passwordErrorState.value = true
            confirmPasswordErrorState.value = true
            showAlertDialog.value = true
            alertTitle.value = "Passwords do not match"
            alertMessage.value = "Make sure your password are match."
        } else {
            // The account id comes from the user state, not from any field on this screen.
            val forgotPasswordData = ForgotPasswordData(
                userStateViewModel.accountIdType.stringValue,
                password.value.text
            )
            // postValue hands the request over asynchronously; the dialog flag is left untouched
            // here and only its text is prepared.
            accountViewModel.forgotPasswordData.postValue(forgotPasswordData)
            alertTitle.value = "Password Updated"
            alertMessage.value = "You have successfully change your password"
        }
    }

}
