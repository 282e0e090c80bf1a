/*
 * Renders a cascading address picker for registration: picking a location reveals a floor field
 * and, when towers exist, a tower field; picking a floor then reveals the unit and suffix fields.
 * Each level is a read-only outlined text field inside a clickable Box, paired with a DropdownMenu
 * whose open flag is a remembered Boolean state. Item clicks go through handler objects built from
 * the shared state holders. The function never assigns the tower, floor, unit-number or suffix
 * option lists itself; it only hands their state holders to those handlers. Choices reach the
 * caller through the five value callbacks, and a checkbox switches unit entry to free text.
 */
package com.quatavan.app.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize

import com.quatavan.app.ui.theme.mont
import com.quatavan.app.viewModel.RegistrationViewModel
import com.quatavan.app.viewModel.userState

/**
 * valueUnit is called directly with the typed or cleared unit. The other four callbacks are only
 * passed on to the select handlers. viewModel supplies locationsMap, the only source of location
 * options.
 */
@Composable
fun ExposedDropDownMenu(viewModel : RegistrationViewModel,valueLocation: (String )-> Unit,valueTower: (String )-> Unit,valueFloor: (String )-> Unit,valueUnit: (String )-> Unit,valueSuffix: (String )-> Unit) {

    // Every selection and open flag uses remember, not rememberSaveable. It survives recomposition
    // but starts over when the composable leaves composition or the activity is recreated. The
    // selected* states hold the text shown in the read-only fields.
    var selectedLocation = remember { mutableStateOf(Location(""))  }
    var selectedTower = remember { mutableStateOf( "") }
    var selectedFloor = remember { mutableStateOf( "") }
    var selectedUnit = remember { mutableStateOf( "") }
    var selectedSuffix = remember { mutableStateOf( "") }
    var expandedSuffix = remember { mutableStateOf(false) }
    var expandedUnit = remember { mutableStateOf(false) }
    var expandedLocation = remember { mutableStateOf(false) }
    var expandedTower = remember { mutableStateOf(false) }
    var expandedFloor = remember { mutableStateOf(false) }
    // Until the LiveData emits, this is an empty map, so the location menu opens with no items.
    val locationsMap = viewModel.locationsMap.observeAsState(emptyMap())

    // A second copy of each value alongside the selected* states. The custom unit field writes
    // unit, not selectedUnit, and the select handlers receive both copies.
    val unit = remember { mutableStateOf("") }
    val unitNumberErrorState = remember { mutableStateOf(false) }
    val floor = remember { mutableStateOf("") }
    val floorNumberErrorState = remember { mutableStateOf(false) }
    val tower = remember { mutableStateOf("") }
    val towerErrorState = remember { mutableStateOf(false) }
    val location = remember { mutableStateOf("") }
    val locationErrorState = remember { mutableStateOf(false) }
    val unitNumberSuffix = remember { mutableStateOf("") }
    val unitNumberSuffixErrorState = remember { mutableStateOf(false) }


    // Each option list starts as a one-element list holding an empty string, so its size is
    // already 1 before any handler fills it. The size >= 1 checks below therefore pass from the
    // start, and an untouched list shows one blank item.
    var towers = remember { mutableStateOf(listOf(""))  }
    var unitNumbers = remember { mutableStateOf(listOf(""))  }
    var floors = remember { mutableStateOf(listOf(""))  }
    var suffixes = remember { mutableStateOf(listOf(""))  }

    val model = userState.current
    // Only the custom unit field uses this, to clear focus when the Done action fires.
    val manager = LocalFocusManager.current

    var textfieldSize = remember { mutableStateOf( Size.Zero) }

    // Derived on each recomposition from the location, tower and floor flags only, and every
    // trailing icon uses it. Opening any of those three menus turns all arrows up, while opening
    // the unit or suffix menu leaves them pointing down.
    val icon = if (expandedLocation.value || expandedTower.value || expandedFloor.value) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown





    Column(
        Modifier.fillMaxSize(),
        Arrangement.Center,
        Alignment.CenterHorizontally,
    ) {
        // The Box's clickable opens the menu by setting the flag directly; the trailing icon has
        // its own click handler built from the same flag.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .clickable { expandedLocation.value = true },
            contentAlignment = Alignment.TopStart
        ) {

            // Shows the name of the Location held in selectedLocation. While that name is empty,
            // every field below stays hidden.
            OutlinedTextField(
                value = selectedLocation.value.name,
                onValueChange = { selectedLocation.value = Location(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        textfieldSize.value = coordinates.size.toSize()
                    },
                readOnly = true,
                textStyle = TextStyle(color = Color.Black, fontFamily = mont),
                label = {
                    Text(
                        "Location",
                        style = TextStyle(
                            color = Color.LightGray,
                            fontFamily = mont,
                            fontSize = 12.sp
                        )
                    )
                },
                trailingIcon = {
                    Icon(
                        icon,
                        "contentDescription",
                        Modifier.clickable(onClick = ToggleLocationMenuAction(expandedLocation)))
                },
                shape = RoundedCornerShape(15.dp)
            )

            // The menu shows while expandedLocation is true. Tapping outside it clears the flag
            // through onDismissRequest.
            DropdownMenu(
                expanded = expandedLocation.value,
                onDismissRequest = { expandedLocation.value = false },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .background(Color.White)
            ) {
                // Options are the map's keys in natural ascending order, so the list does not
                // depend on the map's iteration order. Only the location handler receives the
                // towers and suffixes lists. The tower handler also gets floors and unitNumbers,
                // and the floor, unit and suffix handlers get no lists at all.
                locationsMap.value.keys.sorted().forEach { selectedText ->
                    DropdownMenuItem(
                        onClick = SelectLocationAction(
                            locationErrorState, location, selectedText, towers, suffixes, valueLocation,
                            tower, floor, unit, unitNumberSuffix, locationsMap, unitNumbers, floors,
                            selectedLocation, selectedTower, selectedFloor, selectedUnit, selectedSuffix,
                            expandedLocation
                        ),
                        content = LocationItemLabel(selectedText)
                    )
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
        // Needs a non-empty location name and at least one tower entry. Because of the initial
        // one-blank list, picking a location alone is enough unless a handler stores an empty list
        // in towers.
        if (selectedLocation.value.name != "" && towers.value.size >= 1) {
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .clickable { expandedTower.value = true },
                contentAlignment = Alignment.TopStart
            ) {

                OutlinedTextField(
                    value = selectedTower.value,
                    onValueChange = { selectedTower.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            textfieldSize.value = coordinates.size.toSize()
                        },
                    readOnly = true,
                    textStyle = TextStyle(color = Color.Black, fontFamily = mont),
                    label = {
                        Text(
                            "Tower",
                            style = TextStyle(
                                color = Color.LightGray,
                                fontFamily = mont,
                                fontSize = 12.sp
                            )
                        )
                    },
                    trailingIcon = {
                        Icon(
                            icon,
                            "contentDescription",
                            Modifier.clickable(onClick = ToggleTowerMenuAction(expandedTower)))
                    },
                    shape = RoundedCornerShape(15.dp)
                )



                DropdownMenu(
                    expanded = expandedTower.value,
                    onDismissRequest = { expandedTower.value = false },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                        .background(Color.White)
                ) {
                    // Towers are listed in their stored order, not sorted like locations. This
                    // handler receives location, locationsMap, floors and unitNumbers, but not
                    // towers or suffixes.
                    towers.value.forEach { selectedText ->
                        DropdownMenuItem(
                            onClick = SelectTowerAction(
                                towerErrorState, tower, selectedText, location, valueTower, floor, unit,
                                unitNumberSuffix, locationsMap, unitNumbers, floors, selectedTower,
                                selectedFloor, selectedUnit, selectedSuffix, expandedTower
                            ),
                            content = TowerItemLabel(selectedText)
                        )
                    }
                }
            }
        }

        // The floor field depends only on the location, not on a tower being chosen, so it shows
        // even when the tower field is hidden or still blank.
        if (selectedLocation.value.name != "") {
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .clickable { expandedFloor.value = true },
                contentAlignment = Alignment.TopStart
            ) {

                OutlinedTextField(
                    value = selectedFloor.value,
                    onValueChange = { selectedFloor.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            textfieldSize.value = coordinates.size.toSize()
                        },
                    readOnly = true,
                    textStyle = TextStyle(color = Color.Black, fontFamily = mont),
                    label = {
                        Text(
                            "Floor",
                            style = TextStyle(
                                color = Color.LightGray,
                                fontFamily = mont,
                                fontSize = 12.sp
                            )
                        )
                    },
                    trailingIcon = {
                        Icon(
                            icon,
                            "contentDescription",
                            Modifier.clickable(onClick = ToggleFloorMenuAction(expandedFloor)))
                    },
                    shape = RoundedCornerShape(15.dp)
                )

                DropdownMenu(
                    expanded = expandedFloor.value,
                    onDismissRequest = { expandedFloor.value = false },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                        .background(Color.White)
                ) {
                    // This handler receives no option lists, so it cannot change which towers,
                    // unit numbers or suffixes are offered. It gets only the floor, unit and
                    // suffix values and their selected copies.
                    floors.value.forEach { selectedText ->
                        DropdownMenuItem(
                            onClick = SelectFloorAction(
                                floorNumberErrorState, floor, selectedText, valueFloor, unit, unitNumberSuffix,
                                selectedFloor, selectedUnit, selectedSuffix, expandedFloor
                            ),
                            content = FloorItemLabel(selectedText)
                        )
                    }
                }
            }

        }
        // Declared inside the Column and not keyed to the floor or location, so switching floors
        // keeps the current mode.
        var showCustomUnit by remember { mutableStateOf(false) }
        // The unit step is skipped for the one location named here; for any other location it
        // appears once a floor is picked. The safe call on a non-null value behaves like plain
        // access. For example, with floor "3" and another location, the unit controls and the
        // checkbox below both show; for the named location, neither does.
        if ( selectedLocation.value?.name != "The Magnolia Residences" && selectedFloor.value != "") {
            Spacer(modifier = Modifier.height(8.dp))
            if (showCustomUnit){
                // Free-text mode. Each keystroke clears a raised error flag, stores the text in
                // unit and passes it straight to valueUnit, so the caller sees every intermediate
                // value. NumberPassword requests a numeric keypad. No visual transformation is
                // set, so the digits stay visible.
                OutlinedTextField(
                    value = unit.value,
                    onValueChange = {
                        if(unitNumberErrorState.value == true){
                            unitNumberErrorState.value = false
                        }
                        unit.value = it
                        valueUnit(unit.value)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                    ,
                    readOnly = false,
                    textStyle = TextStyle(color = Color.Black, fontFamily = mont),
                    label = {
                        Text(
                            "Unit No",
                            style = TextStyle(
                                color = Color.LightGray,
                                fontFamily = mont,
                                fontSize = 12.sp
                            )
                        )
                    },
                    isError = unitNumberErrorState.value,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            manager.clearFocus()
                        }
                    ),
                    shape = RoundedCornerShape(15.dp)
                )
            }
            else{


                // Menu mode, shown while the checkbox is unchecked. This Box sets no
                // contentAlignment, so it uses the default top-start placement that the other
                // boxes set explicitly.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .clickable { expandedUnit.value = true },

                    ) {

                    OutlinedTextField(
                        value = selectedUnit.value,
                        onValueChange = { selectedUnit.value = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .onGloballyPositioned { coordinates ->
                                textfieldSize.value = coordinates.size.toSize()
                            },
                        readOnly = true,
                        textStyle = TextStyle(
                            color = Color.Black,
                            fontFamily = mont
                        ),
                        label = {
                            Text(
                                "Unit No",
                                style = TextStyle(
                                    color = Color.LightGray,
                                    fontFamily = mont,
                                    fontSize = 12.sp
                                )
                            )
                        },
                        trailingIcon = {
                            Icon(
                                icon,
                                "contentDescription",
                                Modifier.clickable(onClick = ToggleUnitMenuAction(expandedUnit)))
                        },
                        shape = RoundedCornerShape(15.dp)
                    )

                    // Each entry joins the floor text to a stored unit number. With floor "12" and
                    // unitNumbers ["01", "02"], the items read "1201" and "1202", and
                    // SelectUnitAction receives that joined string. With the initial blank list,
                    // the only item is the floor itself, "12".
                    DropdownMenu(
                        expanded = expandedUnit.value,
                        onDismissRequest = { expandedUnit.value = false },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp)
                            .background(Color.White)
                    ) {
                        // Unit numbers are offered prefixed with the selected floor
                        unitNumbers.value.map { selectedFloor.value + it }.forEach { selectedText ->
                            DropdownMenuItem(
                                onClick = SelectUnitAction(
                                    unitNumberErrorState, unit, selectedText, valueUnit, selectedUnit, expandedUnit
                                ),
                                content = UnitItemLabel(selectedText)
                            )
                        }
                    }
                }}
                        // Placed inside the unit block, so the checkbox exists only while the unit
                        // step is shown. Both directions of the toggle run the same reset: they
                        // blank unit and selectedUnit and send "" to valueUnit. A value from one
                        // mode therefore never carries into the other.
                        CheckBoxText(
                            text = "Input a custom unit number",
                            onCheck = { showCustomUnit = it
                                when(showCustomUnit){
                                    true -> {
                                        unit.value = ""
                                        selectedUnit.value = ""
                                        valueUnit("")
                                    }
                                    false -> {
                                        unit.value = ""
                                        selectedUnit.value = ""
                                        valueUnit("")
                                    }
                                }
                            },
                        )
                }


        // The suffix field depends on the floor, not the unit. It appears once a floor is picked
        // and the suffix list is non-empty, even before a unit is chosen and even for the location
        // that hides the unit step.
        if (selectedFloor.value != "" && suffixes.value.size >= 1) {
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .clickable { expandedSuffix.value = true },
                contentAlignment = Alignment.TopStart
            ) {

                OutlinedTextField(
                    value = selectedSuffix.value,
                    onValueChange = { selectedSuffix.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            textfieldSize.value = coordinates.size.toSize()
                        },
                    readOnly = true,
                    textStyle = TextStyle(color = Color.Black, fontFamily = mont),
                    label = {
                        Text(
                            "Unit No. Suffix",
                            style = TextStyle(
                                color = Color.LightGray,
                                fontFamily = mont,
                                fontSize = 12.sp
                            )
                        )
                    },
                    trailingIcon = {
                        Icon(
                            icon,
                            "contentDescription",
                            Modifier.clickable(onClick = ToggleSuffixMenuAction(expandedSuffix)))
                    },
                    shape = RoundedCornerShape(15.dp)
                )


                DropdownMenu(
                    expanded = expandedSuffix.value,
                    onDismissRequest = { expandedSuffix.value = false },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                        .background(Color.White)
                ) {
                    // This handler receives only its own error flag, value, selected text,
                    // callback and open flag. It cannot reach any other field's state, which suits
                    // the last level of the cascade.
                    suffixes.value.forEach { selectedText ->
                        DropdownMenuItem(
                            onClick = SelectSuffixAction(
                                unitNumberSuffixErrorState, unitNumberSuffix, selectedText, valueSuffix,
                                selectedSuffix, expandedSuffix
                            ),
                            content = SuffixItemLabel(selectedText)
                        )
                    }
                }
            }
        }
    }
}
