/*
 * Renders the home screen's subscription plans section: a header row with a link that opens an
 * external web page, followed by one tappable card per plan category. SubscriptionPlans observes
 * the view model's packagesByCategory LiveData and flattens the map into (category name, packages)
 * pairs for Plans to draw. Tapping a card stores that pair in viewModel.selectedPlan and then
 * navigates to the subscription plan screen by route alone. The selection therefore reaches the
 * next screen through the shared HomeViewModel rather than through navigation arguments.
 */
package com.quatavan.app.screen.mainScreens.home

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.quatavan.app.HomeNavigationScreens
import com.quatavan.app.network.portal.dataobjects.PackageData
import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.ui.theme.mont
import com.quatavan.app.viewModel.HomeViewModel

@Composable
fun SubscriptionPlanSection(navController: NavController, viewModel: HomeViewModel) {
    // This is a UriHandler, not an Android Context; openUri hands the link to the platform to open
    // outside the app.
    val context = LocalUriHandler.current
    // The transparent 1dp border draws nothing visible, so only the padding (16dp sides, 8dp top
    // and bottom) shapes this box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .border(
                border = BorderStroke(1.dp, Color.Transparent),

                ),
        contentAlignment = Alignment.TopStart,

        ) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Subscription Plans",
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = mont
                    )
                    // The onClick lambda receives the tapped character offset but ignores it, so a
                    // tap anywhere on the text opens the same page.
                    ClickableText(
                        text = AnnotatedString("View Plan Details"),
                        style = TextStyle(
                            color = buttonColorRed,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = mont
                        ),
                        onClick = {
                            context.openUri("https://petplans.example/#plan")
                        }
                    )
                }
            }

            Spacer(modifier = Modifier.height(5.dp))
            // This end padding of 8dp pairs with the 8dp start padding on each card in Plans,
            // giving the cards equal insets on both sides.
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(end = 8.dp)
                ,){
                SubscriptionPlans(navController, viewModel = viewModel)
            }
        }
    }
}


/**
 * Emits the cards straight into the caller's Column in list order; an empty list draws nothing.
 */
@Composable
fun Plans(
    listOfPlan: List<Pair<String, List<PackageData>>>,
    navController: NavController,
    viewModel: HomeViewModel
) {
    // The cards are emitted in a plain loop without keys, so Compose identifies each card by its
    // position in the list.
    for (itemofPlans in listOfPlan) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 8.dp)
                .clickable {
                    // The new Pair holds the same category name and package list as the tapped
                    // item.
                    val plan = Pair(itemofPlans.first, itemofPlans.second)
                    // The selection is assigned before navigate so that it is already set when the
                    // destination screen reads the view model.
                    viewModel.selectedPlan = plan
                    Log.d("PLAN", plan.toString())
                    // Only the route is passed, with no arguments, so the destination depends on
                    // selectedPlan having been set just above.
                    navController.navigate(HomeNavigationScreens.SubscriptionPlanScreen.route)
                },
            elevation = 2.dp,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(buttonColorRed, RoundedCornerShape(8.dp))
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The card shows only the category name; the pair's package list is not displayed
                // here.
                Text(
                    text = itemofPlans.first,
                    modifier = Modifier.padding(8.dp),
                    fontSize = 16.sp,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = mont
                    )
                )
                Icon(
                    imageVector = Icons.Filled.ArrowRight,
                    contentDescription = "",
                    tint = Color.White
                )

            }
        }
    }
}


@Composable
fun SubscriptionPlans(navController: NavController, viewModel: HomeViewModel,) {

    // Observe the LiveData, starting from an empty map until it emits
    val listOfPlan by viewModel.packagesByCategory.observeAsState(initial = emptyMap())
    // This runs on every recomposition, so it logs again each time the observed map changes.
    Log.d("LIST", listOfPlan.toString())
    Column {
        // Map.toList keeps the map's iteration order, so a map holding "Basic" to [a, b] becomes
        // [("Basic", [a, b])] and yields one card. Before the LiveData first emits, the empty
        // initial map yields no cards.
        Plans(listOfPlan.toList(), navController, viewModel)
    }

}
