/*
 * Builds the body of the sign-up list item: a logo and headings, then one column of contact, name,
 * address, password, reminder and link controls. Every shown value lives in MutableState holders
 * owned by the caller. Each field's onValueChange is a small handler object from this package that
 * writes back into those holders, and most of them also lower the matching error flag. The address
 * block depends on local visibility flags and a custom-unit flag, remembered without saving, so
 * they start over whenever this item is composed afresh. The Sign Up button hands the collected
 * holders and the view model to SignUpSubmitAction, and it is enabled only when both reminder
 * boxes are ticked.
 */
package com.quatavan.app.screen.authScreens

import android.util.Log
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.quatavan.app.R
import com.quatavan.app.component.CheckBoxText
import com.quatavan.app.component.CheckboxWithText
import com.quatavan.app.component.DropDownBox
import com.quatavan.app.component.DropdownTextField
import com.quatavan.app.component.ExposedDropDownMenu
import com.quatavan.app.component.QuatavanLogo
import com.quatavan.app.database.data.Location
import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.ui.theme.mont
import com.quatavan.app.ui.theme.quatavanNewRed
import com.quatavan.app.viewModel.RegistrationViewModel

/**
 * Returns a composable lambda with a LazyItemScope parameter, the shape a lazy list item takes;
 * that argument is not used. Handlers below are remembered with these holders as keys. Passing a
 * new holder object therefore yields a new handler, while a change of value alone keeps the old
 * one.
 */
internal fun SignUpFormContent(

    email: MutableState<TextFieldValue>,
    contactNumber: MutableState<TextFieldValue>,
    contactNumberErrorState: MutableState<Boolean>,
    mobileNumberIsReadOnly: MutableState<Boolean>,
    emailErrorState: MutableState<Boolean>,
    emailIsReadOnly: MutableState<Boolean>,
    location: MutableState<String>,
    tower: MutableState<String>,
    towers: MutableState<List<String>>,
    towerErrorState: MutableState<Boolean>,
    floorNumber: MutableState<String>,
    locationsMap: State<Map<String, List<Location>>>,
    unitNumbers: MutableState<List<String>>,
    floors: MutableState<List<String>>,
    floorNumberErrorState: MutableState<Boolean>,
    unitNumber: MutableState<String>,
    viewModel: RegistrationViewModel,
    unitNumberSuffix: MutableState<String>,
    unitNumberErrorState: MutableState<Boolean>,
    suffix: MutableState<List<String>>,
    unitNumberSuffixErrorState: MutableState<Boolean>,
    password: MutableState<TextFieldValue>,
    passwordErrorState: MutableState<Boolean>,
    confirmPassword: MutableState<TextFieldValue>,
    confirmPasswordErrorState: MutableState<Boolean>,
    reminder1isChecked: MutableState<Boolean>,
    reminder1ErrorState: MutableState<Boolean>,
    reminder2isChecked: MutableState<Boolean>,
    reminder2ErrorState: MutableState<Boolean>,
    focusManager: FocusManager,
    firstName: MutableState<TextFieldValue>,
    firstNameErrorState: MutableState<Boolean>,
    lastName: MutableState<TextFieldValue>,
    lastNameErrorState: MutableState<Boolean>,
    showAlertDialog: MutableState<Boolean>,
    alertTitle: MutableState<String>,
    alertMessage: MutableState<String>,
    locationErrorState: MutableState<Boolean>,
    navController: NavHostController,
    uriHandler: UriHandler

): @Composable (LazyItemScope) -> Unit = { p1 ->
        QuatavanLogo()

        //Signup
        Text(
            text = stringResource(R.string.Signup),
            color = quatavanNewRed,
            fontSize = 32.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = mont,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.width(100.dp))

        Text(
            text = stringResource(R.string.UserIdLabel1),
            color = Color.Gray,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = mont,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(20.dp))

        //signup
        Box(
            modifier = Modifier.padding(start = 30.dp, top = 0.dp, end = 30.dp, bottom = 30.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Fields stack from the top at the start edge; the surrounding Box adds 30 dp on the
            // sides and bottom and none on top.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The mobile field shows only while the email text is empty, and the email field
                // below shows only while the mobile text is empty. With both empty, both appear.
                // Once the user types into one, the other leaves the screen, so at most one
                // contact method is filled in.
                if (email.value.text.isEmpty()){
                // Mobile Number
                OutlinedTextField(
                    value = contactNumber.value,
                    onValueChange = remember(contactNumberErrorState, emailErrorState, contactNumber) {
                        // Rebuilt only when one of its three holders is replaced; ordinary typing
                        // keeps the same handler instance.
                        ContactNumberChangeHandler(
                            contactNumberErrorState,
                            emailErrorState,
                            contactNumber
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = mobileNumberIsReadOnly.value,
                    textStyle = TextStyle(
                        color = Color.Black,
                        fontFamily = mont
                    ),
                    label = { Text(text = "Mobile", color = Color.Gray) },
                    isError = contactNumberErrorState.value,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = ContactNumberClearFocusOnDone(focusManager)),
                    shape = RoundedCornerShape(15.dp)
                )
            }
                if (contactNumber.value.text.isEmpty()){
                // This gap sits inside the branch, so it disappears together with the email field.
                Spacer(modifier = Modifier.height(8.dp))

                //Email
                OutlinedTextField(
                    value = email.value,
                    onValueChange = remember(emailErrorState, contactNumberErrorState, email) {
                        // Given both error flags, so editing the email can also lower a contact
                        // number error; the key list names the same three holders.
                        SignUpEmailChangeHandler(
                            emailErrorState,
                            contactNumberErrorState,
                            email
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                    readOnly = emailIsReadOnly.value,
                    textStyle = TextStyle(
                        color = Color.Black,
                        fontFamily = mont
                    ),
                    label = { Text(text = "Email", color = Color.Gray) },
                    isError = emailErrorState.value,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = SignUpEmailClearFocusOnDone(focusManager)),
                    shape = RoundedCornerShape(15.dp)
                )
            }

                // This gap and the name row are shown no matter which contact field is visible.
                Spacer(modifier = Modifier.height(8.dp))

                //FirstName
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each name field takes weight 1f, so the two split the row width evenly
                    // around the 8 dp spacer. Unlike the contact fields, readOnly is fixed to
                    // false here.
                    OutlinedTextField(
                        value = firstName.value,
                        onValueChange = remember(firstNameErrorState, firstName) {
                            FirstNameChangeHandler(firstNameErrorState, firstName)
                        },
                        modifier = Modifier
                            .weight(1f)
                            .width(162.dp),
                        readOnly = false,
                        textStyle = TextStyle(
                            color = Color.Black,
                            fontFamily = mont
                        ),
                        label = { Text(text = "First Name", color = Color.Gray) },
                        isError = firstNameErrorState.value,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = FirstNameClearFocusOnDone(focusManager)),
                        shape = RoundedCornerShape(15.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    //LastName
                    OutlinedTextField(
                        value = lastName.value,
                        onValueChange = remember(lastNameErrorState, lastName) {
                            LastNameChangeHandler(lastNameErrorState, lastName)
                        },
                        modifier = Modifier
                            .weight(1f)
                            .width(162.dp),
                        readOnly = false,
                        textStyle = TextStyle(
                            color = Color.Black,
                            fontFamily = mont
                        ),
                        label = { Text(text = "Last Name", color = Color.Gray) },
                        isError = lastNameErrorState.value,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = LastNameClearFocusOnDone(focusManager)),
                        shape = RoundedCornerShape(15.dp)
                    )
                }

                // Visibility flags for the address levels, remembered without keys, so they start
                // false and persist across recompositions. showFloor and showUnit are passed to
                // the tower and floor handlers, which can switch them on.
                val showTower = remember { mutableStateOf(false) }
                val showFloor = remember { mutableStateOf(false) }
                val showUnit = remember { mutableStateOf(false) }

                Log.d("LOCATION", location.toString())
                Log.d("TOWER", tower.toString())

                //Tower
                if (showTower.value && towers.value.size >= 1) {
                    // Reached only when showTower is set and at least one tower exists. The spacer
                    // sits inside that check, so no gap is left when the dropdown is hidden.
                    Spacer(modifier = Modifier.height(8.dp))
                    // The remember keys list the same nine holders passed to
                    // SignUpTowerChangeHandler, in a different order, so the handler is rebuilt
                    // only when one of them is replaced.
                    DropdownTextField(
                        towers.value,
                        remember(
                            towerErrorState,
                            tower,
                            showFloor,
                            showUnit,
                            floorNumber,
                            locationsMap,
                            location,
                            unitNumbers,
                            floors
                        ) {
                            SignUpTowerChangeHandler(
                                towerErrorState,
                                tower,
                                floorNumber,
                                location,
                                showFloor,
                                showUnit,
                                locationsMap,
                                unitNumbers,
                                floors
                            )
                        },
                        "Tower"
                    )
                }
                // This gap is outside the tower check and is always present.
                Spacer(modifier = Modifier.height(8.dp))

                Log.d("FLOOR", floorNumber.toString())

                //Floor
                if (showTower.value || showFloor.value) {
                    // Shown when either showTower or showFloor is set, with choices from
                    // floors.value. A pick goes through SignUpFloorChangeHandler, which sets
                    // showUnit to open the unit section below and empties any unit number.
                    DropDownBox(
                        floors.value,
                        remember(floorNumberErrorState, floorNumber, showUnit, unitNumber) {
                            SignUpFloorChangeHandler(
                                floorNumberErrorState,
                                floorNumber,
                                unitNumber,
                                showUnit
                            )
                        },
                        stringResource(R.string.FloorNumber)
                    )
                }

                // The exposed menu gets one handler per level: location, tower, floor, unit and
                // suffix. Each of the first three receives its own holder plus every lower one, so
                // location gets all five. The unit and suffix handlers get only their own holder.
                // The floor handler, for instance, stores the floor and blanks the unit number and
                // suffix.
                ExposedDropDownMenu(
                    viewModel,
                    remember(location, tower, floorNumber, unitNumber, unitNumberSuffix) {
                        SignUpLocationSelectedHandler(
                            location,
                            tower,
                            floorNumber,
                            unitNumber,
                            unitNumberSuffix
                        )
                    },
                    remember(tower, floorNumber, unitNumber, unitNumberSuffix) {
                        SignUpTowerSelectedHandler(tower, floorNumber, unitNumber, unitNumberSuffix)
                    },
                    remember(floorNumber, unitNumber, unitNumberSuffix) {
                        SignUpFloorSelectedHandler(floorNumber, unitNumber, unitNumberSuffix)
                    },
                    remember(unitNumber) {
                        SignUpUnitSelectedHandler(unitNumber)
                    },
                    remember(unitNumberSuffix) {
                        SignUpSuffixSelectedHandler(unitNumberSuffix)
                    }
                )

                // Values read once per composition; the unit options and the location check below
                // use these.
                val floor = floorNumber.value
                val selectedLocation = location.value
                // Whether the unit number is typed instead of picked. It is remembered without
                // keys, starts false, and is flipped only by the checkbox below.
                val customUnitNumber = remember { mutableStateOf(false) }

                Log.d("UNIT", unitNumber.toString())

                //Unit Number
                if (showUnit.value) {
                    // This runs inside the unit section, which opens only once showUnit is true.
                    // For the location named here, neither the typed field nor the unit dropdown
                    // appears, though the checkbox and the suffix list still do.
                    if (selectedLocation != "The Magnolia Residences") {
                        Spacer(modifier = Modifier.height(8.dp))
                        if (customUnitNumber.value) {
                            // Typed entry uses the NumberPassword keyboard type, which asks for a
                            // numeric keypad. The text is stored as entered, with no length or
                            // range check in this field.
                            OutlinedTextField(
                                value = unitNumber.value,
                                onValueChange = remember(unitNumberErrorState, unitNumber) {
                                    CustomUnitNumberChangeHandler(unitNumberErrorState, unitNumber)
                                },
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(
                                    color = Color.Black,
                                    fontFamily = mont
                                ),
                                label = { Text(text = "Unit Number", color = Color.Gray) },
                                isError = unitNumberErrorState.value,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.NumberPassword,
                                    imeAction = ImeAction.Done
                                ),
                                keyboardActions = KeyboardActions(onDone = CustomUnitNumberClearFocusOnDone(focusManager)),
                                shape = RoundedCornerShape(15.dp)
                            )
                        } else {
                            // Unit options are prefixed with the selected floor
                            DropdownTextField(
                                unitNumbers.value.map { floor + it },
                                remember(unitNumberErrorState, unitNumber) {
                                    // Example: floor "12" with unit option "05" lists "1205". With
                                    // an empty floor, the options are the bare unit strings.
                                    SignUpUnitNumberChangeHandler(unitNumberErrorState, unitNumber)
                                },
                                stringResource(R.string.UnitNumber)
                            )
                        }
                    }
                    // Outside the location check, so it shows for every location once the unit
                    // section is open. Toggling it switches between typed and dropdown entry and
                    // empties the unit number either way.
                    CheckBoxText(
                        "Input a custom unit number",
                        onCheck = remember(customUnitNumber, unitNumber) {
                            CustomUnitNumberCheckHandler(unitNumber, customUnitNumber)
                        }
                    )
                    // The suffix dropdown appears only when at least one suffix exists; an empty
                    // list leaves no suffix control.
                    if (suffix.value.size >= 1) {
                        DropdownTextField(
                            suffix.value,
                            remember(unitNumberSuffixErrorState, unitNumberSuffix) {
                                SignUpUnitNumberSuffixChangeHandler(unitNumberSuffixErrorState, unitNumberSuffix)
                            },
                            stringResource(R.string.unitNumberSuffix)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))

                //Password
                val passwordHidden = remember { mutableStateOf(true) }
                // One passwordHidden flag, remembered just above, drives both password fields. The
                // visibility button on either one therefore masks or reveals both together.
                OutlinedTextField(
                    value = password.value,
                    onValueChange = remember(passwordErrorState, password) {
                        // Masking is visual only; password.value holds the plain text whatever
                        // passwordHidden says.
                        SignUpPasswordChangeHandler(passwordErrorState, password)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = "Password", color = Color.Gray) },
                    trailingIcon = SignUpPasswordVisibilityButton(passwordHidden),
                    isError = passwordErrorState.value,
                    visualTransformation = if (passwordHidden.value) PasswordVisualTransformation() else VisualTransformation.None,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = SignUpPasswordClearFocusOnDone(focusManager)),
                    shape = RoundedCornerShape(15.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))

                //Confirm Password
                OutlinedTextField(
                    value = confirmPassword.value,
                    onValueChange = remember(confirmPasswordErrorState, confirmPassword) {
                        ConfirmPasswordChangeHandler(confirmPasswordErrorState, confirmPassword)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = "Confirm Password", color = Color.Gray) },
                    trailingIcon = ConfirmPasswordVisibilityButton(passwordHidden),
                    isError = confirmPasswordErrorState.value,
                    visualTransformation = if (passwordHidden.value) PasswordVisualTransformation() else VisualTransformation.None,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = ConfirmPasswordClearFocusOnDone(focusManager)),
                    shape = RoundedCornerShape(15.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))

                //Reminders
                Text(
                    text = stringResource(R.string.Reminder),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = mont
                )
                Spacer(modifier = Modifier.height(8.dp))
                // This checked flag and the privacy box's flag together decide whether the Sign Up
                // button is enabled.
                CheckboxWithText(
                    stringResource(R.string.IUnderstandTextReminder),
                    onCheck = remember(reminder1isChecked, reminder1ErrorState) {
                        UnderstandReminderCheckHandler(reminder1isChecked, reminder1ErrorState)
                    }
                )
                Spacer(modifier = Modifier.height(8.dp))

                // Builds the privacy sentence as one annotated string. It holds plain lead-in
                // text, then the red policy words marked by a string annotation whose tag is the
                // policy title and whose value is its page address.
                val privacyPolicyText = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = mont
                        )
                    ) {
                        append("I have read and accept the ")
                    }
                    // The annotation opens here and is closed by pop() below, so it covers only
                    // the red policy words and not the lead-in. The same tag string is passed to
                    // CheckboxWithText as its third argument.
                    pushStringAnnotation(
                        tag = "Quatavan Privacy Policy",
                        annotation = "https://pets.example/privacy-policy"
                    )
                    withStyle(
                        SpanStyle(
                            color = quatavanNewRed,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = mont
                        )
                    ) {
                        append("Quatavan Privacy Policy.")
                    }
                    pop()
                }
                CheckboxWithText(
                    "",
                    privacyPolicyText,
                    "Quatavan Privacy Policy",
                    remember(reminder2isChecked, reminder2ErrorState) {
                        // PrivacyPolicyCheckHandler flips the flag itself and ignores the value
                        // passed in.
                        PrivacyPolicyCheckHandler(reminder2isChecked, reminder2ErrorState)
                    }
                )
                Spacer(modifier = Modifier.height(8.dp))

                //Sign up button
                Box(
                    modifier = Modifier.padding(start = 40.dp, top = 0.dp, end = 40.dp, bottom = 0.dp)
                ) {
                    // SignUpSubmitAction is built again on each recomposition rather than
                    // remembered, and it receives the holders themselves, not their current
                    // values. The button stays disabled until both reminder flags are true;
                    // ticking only the first leaves it disabled.
                    Button(
                        onClick = SignUpSubmitAction(
                            contactNumber,
                            showAlertDialog,
                            alertTitle,
                            alertMessage,
                            email,
                            firstName,
                            firstNameErrorState,
                            lastName,
                            lastNameErrorState,
                            unitNumber,
                            unitNumberErrorState,
                            location,
                            locationErrorState,
                            floorNumber,
                            floorNumberErrorState,
                            password,
                            passwordErrorState,
                            confirmPassword,
                            confirmPasswordErrorState,
                            reminder1isChecked,
                            reminder1ErrorState,
                            reminder2isChecked,
                            reminder2ErrorState,
                            tower,
                            unitNumberSuffix,
                            viewModel
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        enabled = reminder1isChecked.value && reminder2isChecked.value,
                        colors = ButtonDefaults.buttonColors(backgroundColor = buttonColorRed)
                    ) {
                        Text(text = "Sign Up")
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))

                //Sign in link
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Prompt text before the sign-in link, taken from the ForgotPass resource.
                    Text(
                        text = stringResource(R.string.ForgotPass),
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = mont,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    // An underlined red link; a tap anywhere on it runs SignUpSignInLinkAction
                    // with the NavHostController.
                    ClickableText(
                        text = AnnotatedString(stringResource(R.string.SignIn1)),
                        style = TextStyle(
                            color = quatavanNewRed,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = mont,
                            textDecoration = TextDecoration.Underline,
                            textAlign = TextAlign.Center
                        ),
                        onClick = SignUpSignInLinkAction(navController)
                    )
                }
                // This large gap places the FAQ link well below the sign-in row.
                Spacer(modifier = Modifier.height(70.dp))

                //FAQ link
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Centred in a Box that fills the available space. SignUpFaqLinkAction ignores
                    // the tapped offset, so any tap on the text opens the FAQ page.
                    ClickableText(
                        text = AnnotatedString("FAQ's and Procedures"),
                        modifier = Modifier.align(Alignment.Center),
                        style = TextStyle(
                            color = buttonColorRed,
                            fontSize = 14.sp,
                            fontFamily = FontFamily.Default
                        ),
                        onClick = SignUpFaqLinkAction(uriHandler)
                    )
                }

            }
        }
    }
