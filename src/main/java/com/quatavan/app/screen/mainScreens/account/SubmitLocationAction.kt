/*
 * Validates the account location form and, when it passes, hands the choices to AccountViewModel
 * as UpdateLocationDetailsPostData. Location, floor and unit are checked in that order, and only
 * the first missing one is reported. It is reported by setting that field's error flag and filling
 * the shared alert title, message and visibility. Tower and suffix are optional and never block
 * submission.
 */
package com.quatavan.app.screen.mainScreens.account

import android.util.Log

import androidx.compose.runtime.MutableState

import com.quatavan.app.network.portal.dataobjects.UpdateLocationDetailsPostData
import com.quatavan.app.viewModel.AccountViewModel
import com.quatavan.app.viewModel.UserStateViewModel

class SubmitLocationAction(private val location: MutableState<String>,
                           private val locationErrorState: MutableState<Boolean>,
                           private val showAlertDialog: MutableState<Boolean>,
                           private val alertTitle: MutableState<String>,
                           private val alertMessage: MutableState<String>,
                           private val floorNumber: MutableState<String>,
                           private val floorNumberErrorState: MutableState<Boolean>,
                           private val unitNumber:MutableState<String>,
                           private val unitNumberErrorState:MutableState<Boolean>,
                           private val unitNumberSuffix:MutableState<String>,
                           private val tower:MutableState<String>,
                           private val viewModel: AccountViewModel,
                           private val userStateViewModel: UserStateViewModel
):()->Unit {
    override fun invoke(){
        // Each failing branch writes the alert title, message and showAlertDialog together, so the
        // alert never shows text left over from an earlier check.
        if (location.value.isEmpty()) {
            locationErrorState.value = true
            showAlertDialog.value = true
            alertTitle.value = "Error"
            alertMessage.value = "Please select your location."
        }else if (floorNumber.value.isEmpty()) {
            // Display error
            floorNumberErrorState.value = true
            showAlertDialog.value = true
            alertTitle.value = "Error"
            alertMessage.value = "Please select your Floor Number."
        }else if (unitNumber.value.isEmpty()) {
            // Display error
            showAlertDialog.value = true
            alertTitle.value = "Error"
            alertMessage.value = "Please enter your Unit Number."
            unitNumberErrorState.value = true
        }else {
            // Both optional fields resolve to their own value or the empty string, so an
            // unselected suffix or tower is sent as "".
            var unitSuffix = if (unitNumberSuffix.value.isNotEmpty()){
                unitNumberSuffix.value
            }else{
                ""
            }

            val towerSelected = if (tower.value.isNotEmpty()){
                tower.value
            }else{
                ""
            }

            // The session id from UserStateViewModel is posted to the account view model ahead of
            // the location data.
            viewModel.sessionId.postValue(userStateViewModel.sessionId)

            // isCustomUnitNumberChecked is always true in what this action sends.
            val locationDetailsPostData = UpdateLocationDetailsPostData(
                location = location.value,
                towerName = towerSelected,
                floorNumber = floorNumber.value,
                unitNumber = unitNumber.value,
                suffix = unitSuffix,
                isCustomUnitNumberChecked = true,
            )

            Log.d("INFO","location update "+locationDetailsPostData)

            // This runs only when location, floor and unit are all filled. With postValue,
            // observers receive the update later on the main thread, not during this call.
            viewModel.locationDetailsPostData.postValue(locationDetailsPostData)
        }
    }
}
