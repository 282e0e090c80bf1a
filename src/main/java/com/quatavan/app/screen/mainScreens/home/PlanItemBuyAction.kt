/*
 * Fills the shared plan-selection state from one PackageData when its buy button is pressed. It
 * then posts the chosen name to the view model and opens the buy alert.
 */
package com.quatavan.app.screen.mainScreens.home

import android.util.Log
import androidx.compose.runtime.MutableState
import com.quatavan.app.network.portal.dataobjects.GetUpgradedPackage
import com.quatavan.app.network.portal.dataobjects.PackageData
import com.quatavan.app.viewModel.PackageViewModel
import java.util.Locale

/**
 * Handles buy button clicks in the subscription plan list.
 */
internal class PlanItemBuyAction(
    private val packageName: MutableState<String>,
    private val packageData: PackageData,
    private val viewModel: PackageViewModel,
    private val amount: MutableState<String>,
    private val downloadSpeed: MutableState<Int>,
    private val packageId: MutableState<Int>,
    private val showBuyAlert: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Must run first, because the post below reads packageName.value rather than
        // packageData.name.
        packageName.value = packageData.name

        viewModel.packageData.postValue(
            GetUpgradedPackage(packageName.value)
        )

        // Locale.US keeps a dot as the decimal mark on any device; a cost of 12.5 becomes "12.50".
        amount.value = String.format(Locale.US, "%.2f", packageData.cost.toDouble())
        // This is integer division, so a dlMir of 25000 gives 25 - 3 = 22.
        downloadSpeed.value = (packageData.dlMir / 1000) - 3
        packageId.value = packageData.id.toInt()

        Log.d("INFO", "PackageId; ${packageId.value}")
        Log.d("INFO", "PackageName; ${packageName.value}")

        // Set last, so the alert opens only after every field above is filled.
        showBuyAlert.value = true
    }
}
