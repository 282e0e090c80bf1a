/*
 * Draws one row of the plan lazy list. It picks the PackageData at the given index and wraps it in
 * a full-width Card with 15 dp rounded corners. It then passes that plan, the title ref, the
 * category map and all the shared state holders unchanged to PlanItemCardContent. Because the
 * holders are passed unchanged, anything written into them inside the card is visible to every
 * other reader of the same holders.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.quatavan.app.network.portal.dataobjects.PackageData
import com.quatavan.app.viewModel.PackageViewModel
import kotlin.jvm.internal.Ref

/**
 * Renders a single lazy-list item for a subscription plan entry.
 */
internal class PlanItemContent(
    private val items: List<PackageData>,
    private val title: Ref.ObjectRef<String>,
    private val packagesByCategory: State<Map<String, List<PackageData>>>,
    private val packageName: MutableState<String>,
    private val viewModel: PackageViewModel,
    private val amount: MutableState<String>,
    private val downloadSpeed: MutableState<Int>,
    private val packageId: MutableState<Int>,
    private val showBuyAlert: MutableState<Boolean>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemsScope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items, or this lookup throws.
        val packageData = items[index]
        run {
            val shape = RoundedCornerShape(Dp(15f))
            // Only the start and bottom get an 8 dp gap, which spaces each card from the left edge
            // and from the card below. The card-level click runs EmptyPlanCardClickAction, which
            // does nothing.
            val cardModifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dp(8f),
                    top = Dp(0f),
                    end = Dp(0f),
                    bottom = Dp(8f)
                )
                .clickable(onClick = EmptyPlanCardClickAction)
            Card(
                modifier = cardModifier,
                shape = shape,
                elevation = Dp(2f)
            ) {
                // Receives the same values this class was built with, in constructor order, except
                // that the whole list is replaced by the single plan.
                PlanItemCardContent(
                    packageData,
                    title,
                    packagesByCategory,
                    packageName,
                    viewModel,
                    amount,
                    downloadSpeed,
                    packageId,
                    showBuyAlert
                )
            }
        }
    }
}
