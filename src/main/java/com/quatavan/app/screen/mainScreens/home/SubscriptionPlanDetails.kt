/*
 * Draws one subscription plan card for a Compose plan list. The card can show a scrolling red
 * upgrade banner, then the plan's name with any bracketed parts removed, its price per number of
 * days, an "up to" speed and a Buy button. For the banner, the card finds the category listed just
 * before the current title in the category map. A plan named for 365 days gets the first package
 * of that category as its upgrade target, and a plan named for 180 days gets the second.
 * PlanItemCardContent passes every argument straight to the private PlanCard, and the state
 * holders go to PlanItemBuyAction untouched.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quatavan.app.component.MarqueeText
import com.quatavan.app.network.portal.dataobjects.PackageData
import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.ui.theme.mont
import com.quatavan.app.viewModel.PackageViewModel

import kotlin.jvm.internal.Ref

// The plans of the category listed just before [title] (the package a 365/180 plan upgrades to)
internal fun previousCategoryPackages(
    title: Ref.ObjectRef<String>,
    packagesByCategory: State<Map<String, List<PackageData>>>
): List<PackageData>? {
    // Which category counts as "previous" depends on the key order of the map as it iterates. For
    // example, with keys [A, B, C] and title B, index is 1, so the packages of A are returned.
    val keys = packagesByCategory.value.keys.toList()
    // If the title is the first key (index 0) or is not in the map (index -1), the function
    // returns null.
    val index = keys.indexOf(title.element)
    return if (index > 0) packagesByCategory.value[keys[index - 1]] else null
}

// One plan card of the plan list (PlanItemContent's card content)
@Composable
internal fun PlanItemCardContent(
    data: PackageData,
    title: Ref.ObjectRef<String>,
    packagesByCategory: State<Map<String, List<PackageData>>>,
    packageName: MutableState<String>,
    viewModel: PackageViewModel,
    amount: MutableState<String>,
    downloadSpeed: MutableState<Int>,
    packageId: MutableState<Int>,
    showBuyAlert: MutableState<Boolean>
) = PlanCard(data, title, packagesByCategory, packageName, viewModel, amount, downloadSpeed, packageId, showBuyAlert)

/**
 * Private body behind PlanItemCardContent. The card's content depends only on data, title and the
 * category map, and the remaining parameters are passed through to the buy action.
 */
@Composable
private fun PlanCard(
    data: PackageData,
    title: Ref.ObjectRef<String>,
    packagesByCategory: State<Map<String, List<PackageData>>>,
    packageName: MutableState<String>,
    viewModel: PackageViewModel,
    amount: MutableState<String>,
    downloadSpeed: MutableState<Int>,
    packageId: MutableState<Int>,
    showBuyAlert: MutableState<Boolean>
){

    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

        // This lookup runs on every recomposition. getOrNull returns null instead of throwing when
        // the previous category has fewer than one or two plans.
        val matchedList = previousCategoryPackages(title, packagesByCategory)
        val packageFrom365 = matchedList?.getOrNull(0)
        val packageFrom180 = matchedList?.getOrNull(1)
        // The branches are checked in order, so a name containing both "Unli Quatavan 365" and
        // "180" takes the 365 branch. A name matching neither branch gets no banner.
        if(data.name.contains("Unli Quatavan 365")){
            // dlMir is divided by 1000, and the value falls back to 1 when there is no target
            // plan. For example, a target dlMir of 50000 gives 50, and the banner then shows 47.
            val menDownloadSpeed = packageFrom365?.dlMir?.div(1000) ?: 1
            // advertised speed is 3 Mbps below the package's dlMir value
            val freeSpeed = menDownloadSpeed - 3
            // The lazy pattern removes each bracketed group together with the whitespace before
            // it, so "Plan X (Promo)" becomes "Plan X".
            val removeBracket = packageFrom365?.name?.replace(Regex("\\s*\\(.*?\\)"), "").toString()
            Box(
                modifier = Modifier.padding(top = 0.dp, bottom = 0.dp)
                    .background(buttonColorRed)
                    .fillMaxWidth()
                    .height(30.dp),
                contentAlignment = Alignment.Center
            ) {
                // Prestige plans get fixed upgrade text. Every other 365 plan builds its text from
                // the target plan's cleaned name and its reduced speed.
                MarqueeText(
                    text = if(data.name.contains("365 Prestige")){
                        "FREE UPGRADE to Unli Quatavan 365 Prestige " + "300 Mbps" +"             "
                    }else{
                        "FREE UPGRADE to " + removeBracket + " " + freeSpeed + "Mbps" + "             "
                    },
                    gradientEdgeColor = buttonColorRed.copy(.9f),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = mont
                )
            }
        }else if(data.name.contains("180")){
            // Same speed calculation as the 365 branch, but here the target is the second plan of
            // the previous category.
            val menDownloadSpeed = packageFrom180?.dlMir?.div(1000) ?: 1
            val freeSpeed = menDownloadSpeed - 3
            val removeBracket = packageFrom180?.name?.replace(Regex("\\s*\\(.*?\\)"), "").toString()
            Box(
                modifier = Modifier.padding(top = 0.dp, bottom = 0.dp)
                    .background(buttonColorRed)
                    .fillMaxWidth()
                    .height(30.dp),
                contentAlignment = Alignment.Center
            ){
                MarqueeText(
                    text = if(data.name.contains("180 Prestige")){
                        "FREE UPGRADE to Unli Quatavan 180 Prestige " + "300 Mbps" +"             "
                    }else{
                        "FREE UPGRADE to " + removeBracket + " " + freeSpeed + "Mbps" + "             "
                    },
                    gradientEdgeColor = buttonColorRed.copy(.9f),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = mont
                )
            }
        }

        // Uses the same bracket-removing pattern as the banner, this time on the card's own plan
        // name.
        Text(text = data.name.replace(Regex("\\s*\\(.*?\\)"), ""),
            fontSize = 16.sp,
            style = TextStyle(color = Color.Black, fontWeight = FontWeight.Bold, fontFamily = mont),
            modifier = Modifier
                .padding(top = 8.dp, bottom = 0.dp)
        )
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The cost is converted to Float before formatCurrency formats it as a price.
            Text(text = formatCurrency(data.cost.toFloat()),
                fontSize = 25.sp,
                style = TextStyle(color = buttonColorRed, fontWeight = FontWeight.Bold, fontFamily = mont),
                modifier = Modifier
                    .padding(end = 1.dp)
            )
            Text(
                text = "/" + data.duration + " days",
                fontSize = 14.sp,
                style = TextStyle(color = Color.Black, fontFamily = mont),
                modifier = Modifier
                    .padding(top = 10.dp)
            )
        }

        Spacer(modifier = Modifier.height(10.dp))

        Text(text = "up to",
            fontSize = 12.sp,
            style = TextStyle(color = Color.Gray, fontFamily = mont),
            modifier = Modifier
                .padding(bottom = 0.dp)
        )
        // The division truncates and then the same 3 is subtracted as in the banner. For example,
        // a dlMir of 25500 gives 25, and the card shows "22 Mbps".
        Text(text = "${data.dlMir / 1000 - 3} Mbps",
            fontSize = 25.sp,
            style = TextStyle(color = buttonColorRed, fontWeight = FontWeight.Bold, fontFamily = mont),
            modifier = Modifier
                .padding(start = 0.dp)
        )

        Spacer(modifier = Modifier.height(30.dp))

        Box(modifier = Modifier.width(64.dp), contentAlignment = Alignment.TopStart) {
            // PlanItemBuyAction is called while the card is composed, and the function it returns
            // is used as the click handler. It receives this card's data along with the shared
            // state holders.
            Button(
                onClick = PlanItemBuyAction(
                    packageName,
                    data,
                    viewModel,
                    amount,
                    downloadSpeed,
                    packageId,
                    showBuyAlert
                ),
                colors = ButtonDefaults.buttonColors(backgroundColor = buttonColorRed),
                contentPadding = PaddingValues(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp)
            )
            {
                Text(text = "Buy")
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

    }
}
