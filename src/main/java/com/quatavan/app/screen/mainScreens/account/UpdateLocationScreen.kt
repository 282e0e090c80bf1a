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
import com.quatavan.app.database.data.Location
import com.quatavan.app.ui.theme.ButtonColorRed
import com.quatavan.app.viewModel.AccountViewModel
import com.quatavan.app.viewModel.RegistrationViewModel
import com.quatavan.app.viewModel.userState

@Composable
fun UpdateLocationScreen(navController: NavHostController, model: AccountViewModel = hiltViewModel()) {
    var unitNumber by remember { mutableStateOf("") }
    var unitNumberErrorState by remember { mutableStateOf(false) }
    var location by remember { mutableStateOf("") }
    var locationErrorState by remember { mutableStateOf(false) }
    var tower by remember { mutableStateOf("") }
    var towerErrorState by remember { mutableStateOf(false) }
    var floorNumber by remember { mutableStateOf("") }
    var floorNumberErrorState by remember { mutableStateOf(false) }
    var unitNumberSuffx by remember { mutableStateOf("") }
    var unitNumberSuffixErrorState by remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current
    val registrationModel = hiltViewModel<RegistrationViewModel>()
    val loading by registrationModel.isLoading().observeAsState(initial = false)
    val locationsMap by registrationModel.locationsMap.observeAsState(mapOf())
    val towers = remember { mutableStateOf(listOf("")) }
    val floors = remember { mutableStateOf(listOf("")) }
    val suffix = remember { mutableStateOf(listOf("")) }
    val unitNumbers = remember { mutableStateOf(listOf("")) }
    val vm = userState.current
    var showAlertDialog by remember {
        mutableStateOf(false)
    }
    var alertTitle by remember {
        mutableStateOf("")
    }
    var alertMessage by remember {
        mutableStateOf("")
    }


    val isLoading by model.isLoading().observeAsState(false)
    var showSuccessDialog by remember { mutableStateOf(false) }
    val hasError by model.hasError.observeAsState(false)
    val toast by model.toast.observeAsState("")
    val accountResponse by model.updateLocationDetailsResponseData.observeAsState()


    LaunchedEffect(1) {

    }

    if (hasError) {
        AlertDialog(onDismissRequest = {  },
            confirmButton = { TextButton(onClick = { model.onErrorDismissed() }) { Text(text = "OK")} },
            title = { Text(text = "Error") },
            text = {
                Text(text = toast)
            })
    }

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

                            val list = locationsMap.keys.toMutableList()
                            DropdownTextField(
                                selection = list,
                                onValueChanged = { loc: String ->
                                    location = loc
                                    unitNumber = ""
                                    tower = ""
                                    floorNumber = ""
                                    unitNumberSuffx = ""
                                    towers.value = locationsMap[location]?.map { it.name } ?: listOf("")

                                    unitNumbers.value = locationsMap[location]?.first()?.units ?: listOf("")
                                    floors.value = locationsMap[location]?.first()?.floors ?: listOf("")
                                    suffix.value = locationsMap[location]?.first()?.suffix ?: listOf("")
                                    if (towers.value.isNotEmpty() && towers.value.first().isNotEmpty()) {
                                        floors.value = locationsMap[location]?.find { it.name == towers.value.first() }?.floors ?: listOf("")
                                        unitNumbers.value = locationsMap[location]?.find { it.name == towers.value.first() }?.units ?: listOf("")
                                        suffix.value = locationsMap[location]?.find { it.name == towers.value.first() }?.suffix ?: listOf("")
                                    }
                                    locationErrorState = false
                                },
                                label = "Location"
                            )

                            if (towers.value.size > 1) {
                                Spacer(modifier = Modifier.height(8.dp))
                                DropdownTextField(
                                    selection = towers.value,
                                    onValueChanged = { value: String ->
                                        towerErrorState = false
                                        if (value.isNotEmpty()) {
                                            floors.value = locationsMap[location]?.find { it.name == value }?.floors ?: listOf("")
                                            tower = value
                                            unitNumbers.value = locationsMap[location]?.find { it.name == tower }?.units ?: listOf("")
                                        }
                                    },
                                    label = "Tower"
                                )
                            }

                            Spacer(modifier = Modifier.height(8.dp))
                            DropdownTextField(
                                selection = floors.value,
                                onValueChanged = { value: String ->
                                    floorNumberErrorState = false
                                    floorNumber = value
                                },
                                label = stringResource(R.string.FloorNumber)
                            )


                            Spacer(modifier = Modifier.height(8.dp))
                            val floor = floorNumber
                            val loc = location

                            var isChecked by remember {
                                mutableStateOf(false)
                            }

                            if (loc != "The Magnolia Residences") {

                                Spacer(modifier = Modifier.height(8.dp))
                                if (isChecked) {
                                    OutlinedTextField(
                                        value = unitNumber,
                                        onValueChange = { value: String ->
                                            unitNumberErrorState = false
                                            unitNumber = value
                                        },
                                        label = { Text("Unit Number") },
                                        modifier = Modifier.fillMaxWidth(),
                                        isError = unitNumberErrorState,
                                        keyboardActions = KeyboardActions(
                                            onDone = {
                                                focusManager.clearFocus()
                                            }
                                        ),
                                        keyboardOptions = KeyboardOptions.Default.copy(
                                            imeAction = ImeAction.Done
                                        ),
                                        shape = RoundedCornerShape(15.dp)
                                    )
                                } else {
                                    DropdownTextField(
                                        selection = unitNumbers.value.map { floor + it },
                                        onValueChanged = { value: String ->
                                            unitNumberErrorState = false
                                            unitNumber = value
                                        },
                                        label = stringResource(R.string.UnitNumber)
                                    )
                                }

                            }

                            CheckBoxText(text = "Input a custom unit number", status = { checked: Boolean ->
                                unitNumber = ""
                                isChecked = checked
                            })

                            if (suffix.value.size > 1) {
                                Spacer(modifier = Modifier.height(8.dp))
                                DropdownTextField(
                                    selection = suffix.value,
                                    onValueChanged = { value: String ->
                                        unitNumberSuffixErrorState = false
                                        unitNumberSuffx = value
                                    },
                                    label = stringResource(R.string.unitNumberSuffix)
                                )
                            }

                            Spacer(modifier = Modifier.height(8.dp))

                            Button(
                                onClick = {
                                    if (location.isEmpty()) { locationErrorState = true }
                                    if (floorNumber.isEmpty()) { floorNumberErrorState = true }
                                    if (unitNumber.isEmpty()) { unitNumberErrorState = true }

                                    if (location.isEmpty() || floorNumber.isEmpty() || unitNumber.isEmpty()) {
                                        alertTitle = "Location Info Not Saved"
                                        alertMessage = "Please make sure you've provided the following fields:\n\n" +
                                                "1. Location\n" +
                                                "2. Floor Number\n" +
                                                "3. Unit Number"
                                        showAlertDialog = true
                                    } else {
                                        model.updateLocationDetails(
                                            Location(
                                                floor = floorNumber,
                                                location = location,
                                                tower = tower,
                                                unitNumber = unitNumber + unitNumberSuffx,
                                                updatedAt = System.currentTimeMillis(),
                                                updatedBy = vm?.user?.userId
                                            )
                                        )
                                    }
                                },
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

    if (showSuccessDialog) {
        AlertDialog(onDismissRequest = { },
            confirmButton = { TextButton(onClick = { navController.popBackStack() }) {
                Text(text = "OK") }},
            title = { Text(text = alertTitle)},
            text = { Text(text = alertMessage)})
    }

    if (showAlertDialog) {
        AlertDialog(onDismissRequest = { },
            text = { Text(text = alertMessage)},
            title = { Text(text = alertTitle)},
            confirmButton = { TextButton(onClick = { showAlertDialog = false }) {
                Text(text = "OK") }})
    }

    if (isLoading || loading) {
        QuatavanActivityIndicator()
    }

}
