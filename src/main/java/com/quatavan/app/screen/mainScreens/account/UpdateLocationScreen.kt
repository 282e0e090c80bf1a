/*
 * Shows a form where a signed-in user picks a location, tower, floor, unit number and optional
 * suffix, then submits them through AccountViewModel. Location options come from
 * RegistrationViewModel.locationsMap. Each selection handler receives the screen's MutableState
 * holders themselves, so it works on the same state the layout reads. Results come back as
 * LiveData observed as Compose state: an error flag opens an error dialog, a non-null update
 * response opens a success dialog whose OK navigates on, and either view model's loading flag
 * shows a spinner. The session id from userState is posted to the account model once, on first
 * composition.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import com.quatavan.app.R
import com.quatavan.app.component.CheckBoxText
import com.quatavan.app.component.CustomTopAppBar
import com.quatavan.app.component.DropdownTextField
import com.quatavan.app.component.QuatavanActivityIndicator
import com.quatavan.app.ui.theme.ButtonColorRed
import com.quatavan.app.viewModel.AccountViewModel
import com.quatavan.app.viewModel.RegistrationViewModel
import com.quatavan.app.viewModel.userState

/**
 * Form state lives in remembered MutableState objects. Each is kept both as a holder, which is
 * passed to the handler factories, and as a delegated var, which is read in the layout. Being
 * remembered, the values survive recomposition but start empty again when the screen leaves
 * composition and returns.
 */
@Composable
fun UpdateLocationScreen(navController: NavHostController, model: AccountViewModel = hiltViewModel()) {
    val unitNumberState = remember { mutableStateOf("") }
    var unitNumber by unitNumberState
    val unitNumberErrorStateState = remember { mutableStateOf(false) }
    var unitNumberErrorState by unitNumberErrorStateState
    val locationState = remember { mutableStateOf("") }
    var location by locationState
    val locationErrorStateState = remember { mutableStateOf(false) }
    var locationErrorState by locationErrorStateState
    val towerState = remember { mutableStateOf("") }
    var tower by towerState
    val towerErrorStateState = remember { mutableStateOf(false) }
    var towerErrorState by towerErrorStateState
    val floorNumberState = remember { mutableStateOf("") }
    var floorNumber by floorNumberState
    val floorNumberErrorStateState = remember { mutableStateOf(false) }
    var floorNumberErrorState by floorNumberErrorStateState
    val unitNumberSuffixState = remember { mutableStateOf("") }
    var unitNumberSuffix by unitNumberSuffixState
    val unitNumberSuffixErrorStateState = remember { mutableStateOf(false) }
    var unitNumberSuffixErrorState by unitNumberSuffixErrorStateState

    val focusManager = LocalFocusManager.current
    // A second view model supplies the location data and its own loading flag, separate from the
    // account model's flag.
    val registrationModel = hiltViewModel<RegistrationViewModel>()
    val loading by registrationModel.isLoading().observeAsState(initial = false)
    // Starts as an empty map, so the location dropdown has no options until the LiveData emits.
    val locationsMapState = registrationModel.locationsMap.observeAsState(mapOf())
    val locationsMap by locationsMapState
    // Each option list starts as a single empty string rather than an empty list. The tower and
    // suffix checks below rely on that shape to stay hidden until real options arrive.
    val towers = remember { mutableStateOf(listOf("")) }
    val floors = remember { mutableStateOf(listOf("")) }
    val suffix = remember { mutableStateOf(listOf("")) }
    val unitNumbers = remember { mutableStateOf(listOf("")) }
    // Current user from the composition local. Its sessionId is posted below, and the whole object
    // is handed to the submit action.
    val vm = userState.current
    // Flag, title and message for the validation alert. The title and message are also reused by
    // the success dialog.
    val showAlertDialogState = remember {
        mutableStateOf(false)
    }
    var showAlertDialog by showAlertDialogState
    val alertTitleState = remember {
        mutableStateOf("")
    }
    var alertTitle by alertTitleState
    val alertMessageState = remember {
        mutableStateOf("")
    }
    var alertMessage by alertMessageState


    // Loading flag from the account model, combined with the registration model's flag at the end.
    val isLoading by model.isLoading().observeAsState(false)
    var showSuccessDialog by remember { mutableStateOf(false) }
    val hasError by model.hasError.observeAsState(false)
    val toast by model.toast.observeAsState("")
    val accountResponse by model.updateLocationDetailsResponseData.observeAsState()


    // The constant key means this runs once when the screen first composes, not on each
    // recomposition, so the session id is posted a single time.
    LaunchedEffect(1) {
        model.sessionId.postValue(vm.sessionId)
    }

    if (hasError) {
        // The dialog stays up while hasError is true. Its dismiss callback is empty, so tapping
        // outside does nothing and the OK button's ClearErrorAction is the only control.
        AlertDialog(onDismissRequest = {  },
            confirmButton = { TextButton(onClick = ClearErrorAction(model)) { Text(text = "OK")} },
            title = { Text(text = "Error") },
            text = {
                Text(text = toast)
            })
    }

    // While the response stays non-null, every composition sets the shared title and message and
    // raises the success flag again.
    if (accountResponse != null) {
        alertTitle = "Success"
        alertMessage = "Your location details are now updated."
        showSuccessDialog = true
    }


    Scaffold (
        topBar = {
            CustomTopAppBar(navController = navController, title = "Update Location", isDrawerVisible = true)
        }
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier
                .fillMaxSize()) {

            Box(contentAlignment = Alignment.TopStart, modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp))
            {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                    Box(contentAlignment = Alignment.TopStart, modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)) {

                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally ) {

                            // Location options are the map's keys, in the map's own iteration
                            // order.
                            val list = locationsMap.keys.toMutableList()
                            DropdownTextField(
                                selection = list,
                                onValueChanged = LocationSelectedHandler(locationErrorStateState, locationState, towerState, floorNumberState,
                                    unitNumberState, unitNumberSuffixState, towers, suffix, locationsMapState, unitNumbers, floors),
                                label = "Location"
                            )

                            // The isNotEmpty check hides the tower field for the initial
                            // listOf("") and for lists holding only blanks. For example, ["", "B"]
                            // shows it.
                            if (towers.value.any { it.isNotEmpty() }) {
                                Spacer(modifier = Modifier.height(8.dp))
                                DropdownTextField(
                                    selection = towers.value,
                                    onValueChanged = TowerSelectedHandler(towerErrorStateState, towerState, locationState, locationsMapState, unitNumbers, floors, floorNumberState, unitNumberState),
                                    label = "Tower"
                                )
                            }

                            // The floor dropdown is always drawn, even when its list holds only
                            // the initial empty entry.
                            Spacer(modifier = Modifier.height(8.dp))
                            DropdownTextField(
                                selection = floors.value,
                                onValueChanged = FloorNumberChangeHandler(floorNumberErrorStateState, floorNumberState),
                                label = stringResource(R.string.FloorNumber)
                            )


                            Spacer(modifier = Modifier.height(8.dp))
                            // Copied into locals for the location check and the map lambda below,
                            // where floor is prefixed to each unit option.
                            val floor = floorNumber
                            val loc = location

                            // Remembered inside this nested column. It picks between a typed unit
                            // number and the dropdown.
                            val isCheckedState = remember {
                                mutableStateOf(false)
                            }
                            var isChecked by isCheckedState

                            // For this one location the unit number input is not drawn at all,
                            // though the checkbox below still is.
                            if (loc != "The Magnolia Residences") {

                                Spacer(modifier = Modifier.height(8.dp))
                                if (isChecked) {
                                    // Free-text entry used when the custom box is ticked. Done on
                                    // the keyboard clears focus through ClearFocusOnDoneAction.
                                    OutlinedTextField(
                                        value = unitNumber,
                                        onValueChange = UnitNumberChangeHandler(unitNumberErrorStateState, unitNumberState),
                                        label = { Text("Unit Number") },
                                        modifier = Modifier.fillMaxWidth(),
                                        isError = unitNumberErrorState,
                                        keyboardActions = KeyboardActions(
                                            onDone = { ClearFocusOnDoneAction(focusManager)(this) }
                                        ),
                                        keyboardOptions = KeyboardOptions.Default.copy(
                                            imeAction = ImeAction.Done
                                        ),
                                        shape = RoundedCornerShape(15.dp)
                                    )
                                } else {
                                    // Each option is the floor string joined to the unit entry.
                                    // For example, floor "12" and entry "05" gives "1205". With no
                                    // floor chosen, the entries show unchanged.
                                    DropdownTextField(
                                        selection = unitNumbers.value.map { floor + it },
                                        onValueChanged = UnitNumberSelectedHandler(unitNumberErrorStateState, unitNumberState),
                                        label = stringResource(R.string.UnitNumber)
                                    )
                                }

                            }

                            // The handler receives the unit number holder along with the checkbox
                            // state.
                            CheckBoxText(text = "Input a custom unit number", onCheck = CheckboxChangeHandler(unitNumberState, isCheckedState))

                            // The size > 1 check keeps the suffix field hidden for the
                            // single-entry initial list and for any list with one option.
                            if (suffix.value.size > 1) {
                                Spacer(modifier = Modifier.height(8.dp))
                                DropdownTextField(
                                    selection = suffix.value,
                                    onValueChanged = UnitNumberSuffixChangeHandler(unitNumberSuffixErrorStateState, unitNumberSuffixState),
                                    label = stringResource(R.string.unitNumberSuffix)
                                )
                            }

                            Spacer(modifier = Modifier.height(8.dp))

                            // Every field and its error holder, the alert holders, the account
                            // model and the user go to the submit action. The suffix is passed
                            // without its error flag.
                            Button(
                                onClick = SubmitLocationAction(locationState, locationErrorStateState, showAlertDialogState, alertTitleState,
                                    alertMessageState, floorNumberState, floorNumberErrorStateState, unitNumberState, unitNumberErrorStateState,
                                    unitNumberSuffixState, towerState, model, vm),
                                colors = ButtonDefaults.buttonColors(backgroundColor = ButtonColorRed),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(50.dp)
                            ) { Text("Submit")}
                        }

                    }
                }
            }

        }
    }

    // OK goes to LocationUpdatedNavigation. The empty dismiss callback leaves it as the dialog's
    // only control.
    if (showSuccessDialog) {
        AlertDialog(onDismissRequest = { },
            confirmButton = { TextButton(onClick = LocationUpdatedNavigation(navController)) {
                Text(text = "OK") }},
            title = { Text(text = alertTitle)},
            text = { Text(text = alertMessage)})
    }

    // Validation alert. It is closed by HideAlertDialogAction, which receives the flag holder.
    if (showAlertDialog) {
        AlertDialog(onDismissRequest = { },
            text = { Text(text = alertMessage)},
            title = { Text(text = alertTitle)},
            confirmButton = { TextButton(onClick = HideAlertDialogAction(showAlertDialogState)) {
                Text(text = "OK") }})
    }

    // The spinner shows while either view model reports loading.
    if (isLoading || loading) {
        QuatavanActivityIndicator()
    }

}
