/*
 * Shows the subscription plan section inside a vertically scrolling, horizontally centred column.
 * It passes the caller's navigation controller and HomeViewModel to that section. It also obtains
 * a Hilt-provided PackageViewModel and subscribes to loading, error and user-data LiveData, which
 * recomposes this screen when they change.
 */
package com.quatavan.app.screen.mainScreens.plans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quatavan.app.screen.mainScreens.home.SubscriptionPlanSection
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.PackageViewModel
import com.quatavan.app.viewModel.userState

@Composable
fun Plan(
    navController: NavHostController,
    tabName: String,
    viewModel: HomeViewModel
) {
    val context = LocalContext.current
    // hiltViewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same
    // PackageViewModel is reused across recompositions rather than created anew.
    val packageViewModel: PackageViewModel = hiltViewModel()

    // Reads false until the LiveData first emits, then recomposes on each new value.
    val isLoadingPlans by packageViewModel.isLoading().observeAsState(initial = false)

    val userProfileDataIsLoading by viewModel.isLoading().observeAsState(false)
    val hasError by viewModel.hasError.observeAsState(false)
    val errorMessage = viewModel.toast

    // Get shared state
    val userStateViewModel = userState.current
    // Has no initial value, so it stays null until the LiveData holds data.
    val userResponseData by viewModel.userResponseData.observeAsState()

    // rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = Modifier.fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {


        // The 64 dp bottom padding adds empty space after the plan section, so its last item can
        // scroll 64 dp above the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 64.dp),
            contentAlignment = Alignment.TopStart // Align Column to the top
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SubscriptionPlanSection(navController, viewModel)
            }
        }

    }
}
