package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.sourceInformation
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
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemsScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C145@6504L22:LazyDsl.kt#428nma")
        var paramChange = changed
        if (changed and 0xE == 0) {
            paramChange =
                paramChange or if (composer.changed(itemsScope)) 4 else 2
        }
        if (changed and 0x70 == 0) {
            paramChange =
                paramChange or if (composer.changed(index)) 32 else 16
        }
        if (paramChange and 0x2DB == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val packageData = items[index]
        // Change flags for the item itself, derived from the scope bits
        var itemChange = paramChange and 0xE
        if (itemChange and 0x70 == 0) {
            itemChange = itemChange or if (composer.changed(packageData)) 32 else 16
        }
        if (itemChange and 0x2D1 xor 0x90 != 0 || !composer.skipping) {
            val shape = RoundedCornerShape(Dp(15f))
            val cardModifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dp(8f),
                    top = Dp(0f),
                    end = Dp(0f),
                    bottom = Dp(8f)
                )
                .clickable(onClick = EmptySubscriptionActionAlt)
            Card(
                modifier = cardModifier,
                shape = shape,
                elevation = Dp(2f)
            ) {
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
        } else {
            composer.skipToGroupEnd()
        }
    }
}
