/*
 * Validates the three password fields of a change-password form in a fixed order, then either
 * flags the first problem or hands off a request. Field text and error flags live in Compose
 * states that are shared with the input handlers, and those handlers clear the flags when the user
 * edits. A complete, matching form is packed with the session id from the user-state view model
 * and posted through the home view model.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.quatavan.app.network.portal.dataobjects.ChangePasswordRequestData
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.UserStateViewModel

/**
 * Validates and submits password change request.
 */
internal class SettingsSettingsScreenClosure5x2x1x1x1x1x10(
    private val oldPassword: MutableState<TextFieldValue>,
    private val showAlertDialog: MutableState<Boolean>,
    private val alertTitle: MutableState<String>,
    private val alertMessage: MutableState<String>,
    private val password: MutableState<TextFieldValue>,
    private val passwordErrorState: MutableState<Boolean>,
    private val confirmPassword: MutableState<TextFieldValue>,
    private val confirmPasswordErrorState: MutableState<Boolean>,
    private val vm: UserStateViewModel,
    private val viewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        // Checks stop at the first failure, so an empty old password only opens the dialog and
        // leaves the field error flags untouched.
        if (oldPassword.value.text.isEmpty()) {
            showAlertDialog.value = true
            alertTitle.value = "Password Empty"
            alertMessage.value = "Enter your valid password."
        } else if (password.value.text.isEmpty()) {
            passwordErrorState.value = true
        } else if (confirmPassword.value.text.isEmpty()) {
            confirmPasswordErrorState.value = true
        } else if (password.value.text != confirmPassword.value.text) {
            passwordErrorState.value = true
            confirmPasswordErrorState.value = true
            showAlertDialog.value = true
            alertTitle.value = "Passwords do not match"
            alertMessage.value = "Make sure your password are match."
        } else {
            // Arguments are positional, so their order must match ChangePasswordRequestData's
            // parameter order.
            val changePassword = ChangePasswordRequestData(
                oldPassword.value.text,
                password.value.text,
                confirmPassword.value.text,
                vm.sessionId
            )
            // Nothing is sent from here; the request only reaches whatever observes this view
            // model field.
            viewModel.get_changepasswordRequestData().postValue(changePassword)
        }
    }
}
