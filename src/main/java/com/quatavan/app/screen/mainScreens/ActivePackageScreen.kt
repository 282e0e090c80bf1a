/*
 * Reads the shared user view model from the userState composition local. When it reports an active
 * package, it lists the IP address, MAC address and DAX IP; otherwise it shows one placeholder
 * line.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatavan.app.ui.theme.mont
import com.quatavan.app.viewModel.userState

// The active package's connection, as the app holds it for the user.
@Composable
fun ActivePackageScreen() {
    val vm = userState.current
    // observeAsState starts at false, so the placeholder shows until the LiveData first emits
    // true.
    val hasActivePackage by vm.hasActivePackage.observeAsState(false)
    Column(modifier = Modifier.padding(16.dp)) {
        Text("Active Package", fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = mont)
        if (hasActivePackage) {
            // The three address values are read from the view model as they stand when this branch
            // composes.
            Text("IP address: ${vm.ipAddress}", fontFamily = mont)
            Text("MAC address: ${vm.hostMac}", fontFamily = mont)
            Text("DAX IP: ${vm.daxIp}", fontFamily = mont)
        } else {
            Text("No active package", fontFamily = mont)
        }
    }
}
