/*
 * Adds one lazy-list item per subscription plan and renders each through a PlanItemContent built
 * from the whole plan list and the shared UI state. The name, amount, download speed, package id
 * and buy-alert holders are passed through unchanged, so every item gets the same state objects.
 * Invoke it from a LazyListScope builder.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quatavan.app.network.portal.dataobjects.PackageData
import com.quatavan.app.viewModel.PackageViewModel
import kotlin.jvm.internal.Ref

/**
 * Builds lazy list items for subscription plan entries.
 */
internal class SubscriptionPlanItemsBuilder(
    private val planItems: List<PackageData>?,
    private val title: Ref.ObjectRef<String>,
    private val packagesByCategory: State<Map<String, List<PackageData>>>,
    private val packageName: MutableState<String>,
    private val viewModel: PackageViewModel,
    private val amount: MutableState<String>,
    private val downloadSpeed: MutableState<Int>,
    private val packageId: MutableState<Int>,
    private val showBuyAlert: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // A null plan list returns before anything is added, and an empty list adds zero items.
        val list = planItems ?: return
        // Because key is null, Compose identifies each item by its position in the list.
        lazyListScope.items(
            count = list.size,
            key = null,
            contentType = PlanItemContentTypeLookup({ null }, list),
            itemContent = { index ->
                PlanItemContent(
                    list,
                    title,
                    packagesByCategory,
                    packageName,
                    viewModel,
                    amount,
                    downloadSpeed,
                    packageId,
                    showBuyAlert
                )(this, index)
            }
        )
    }
}
