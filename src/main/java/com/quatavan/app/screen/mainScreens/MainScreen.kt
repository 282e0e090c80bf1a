/*
 * Builds the app's main shell. It is a Scaffold whose top bar and bottom tab bar appear only while
 * the current back-stack destination is one of four main routes, with a NavHost filling the
 * content. MainScreen owns the NavController and passes it to the tab click handlers, Appbar and
 * OptionMenu, so all of these navigate through one controller. The HomeViewModel holds the shared
 * tab state: tabSelected supplies the app bar title, and selectedPage decides which bottom item is
 * highlighted. A tab click first navigates and then stores its index through onPageChange.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.insets.navigationBarsHeight
import com.quatavan.app.MainNavigationScreens
import com.quatavan.app.R
import com.quatavan.app.component.QuatavanLogoMenu
import com.quatavan.app.ui.theme.buttonColorRed
import com.quatavan.app.viewModel.HomeViewModel
import com.quatavan.app.viewModel.PaymongoViewModel
import com.quatavan.app.viewModel.TopupViewModel
import com.quatavan.app.viewModel.WalletTransactionViewModel
import com.quatavan.app.viewModel.userState

@Composable
fun MainScreen(
    model:HomeViewModel= hiltViewModel()

) {
    val tabs = ImageTab.values()
    val navController = rememberNavController()
    val homeNavController = rememberNavController()
    // The LiveData is read as Compose state, with the Home route as the value until tabSelected
    // emits; that string is what the app bar shows as its title.
    val tabState = model.tabSelected.observeAsState(MainNavigationScreens.Home.route)
    // Only these four routes show the bars; any other destination, such as NotificationRoute,
    // hides both bars and gives the content the whole screen.
    val items = listOf(
        MainNavigationScreens.Transfer,
        MainNavigationScreens.Topup,
        MainNavigationScreens.Home,
        MainNavigationScreens.Account
    )




    // Each slot reads the back-stack entry on its own, so both bars recompose and hide or show
    // together whenever navigation changes the destination.
    Scaffold(
        topBar = {
            val navBackStackEntry by navController.currentBackStackEntryAsState()
            val currentDestination = navBackStackEntry?.destination
            if (items.any { it.route == currentDestination?.route }) {

                 Appbar(
                    barTitle =tabState.value,
                     onTitleChange = { model.onTabChange(it) },
                    onNotificationClick = { navController.navigate(NotificationRoute.route) },
                    viewModel = model,
                     navController=navController
                )
             }
        },
        bottomBar = {
            val navBackStackEntry by navController.currentBackStackEntryAsState()
            val currentDestination = navBackStackEntry?.destination
            if (items.any { it.route == currentDestination?.route }) {
                // The accompanist navigationBarsHeight modifier sets the height to the system
                // navigation bar inset plus 55dp, so the tabs sit above the gesture or button
                // area.
                BottomNavigation(
                    modifier = Modifier.navigationBarsHeight(55.dp),
                    backgroundColor = Color.White
                ) {
                    // Tabs come from ImageTab rather than items; each tab's position is compared
                    // with model.selectedPage both for the selected flag and for the dark-gray
                    // background.
                    tabs.forEachIndexed { index, item ->
                        BottomNavigationItem(
                            icon = { item.ImagesVector() },
                            label = { Text(text = item.title, color = buttonColorRed) },
                            selected = index==model.selectedPage ?: false,
                            alwaysShowLabel = true,
                            onClick = {
                                    navController.navigate(item.routes){
                                    // Popping back to the graph's start destination before pushing
                                    // the tab keeps the back stack at most start plus one tab, no
                                    // matter how many times tabs are switched.
                                    navController.graph.startDestinationRoute?.let { route ->
                                        popUpTo(route) {
                                            // The popped destinations have their state saved when
                                            // they are removed.
                                            saveState = true
                                        }
                                    }
                                    // Tapping the tab that is already on top reuses that entry
                                    // instead of stacking a second copy.
                                    launchSingleTop = true
                                    // Saved state is not restored, so a tab reopens from scratch
                                    // even though saveState stored its state.
                                    restoreState = false
                                }
                                    model.onPageChange(index)
                            },
                            modifier = Modifier
                                .padding(8.dp)
                                .fillMaxWidth()
                                .background(if (index==model.selectedPage ) Color.DarkGray else Color.Unspecified),


                            )
                    }
                }
            }
        },content = { innerPadding ->
            val modifier = Modifier.padding(innerPadding)
            val topupViewModel:TopupViewModel = hiltViewModel()
            val paymongoViewModel: PaymongoViewModel = hiltViewModel()
            val walletTransactionViewModel:WalletTransactionViewModel = hiltViewModel()
            NavHost(navController, startDestination = MainNavigationScreens.Home.route, modifier = modifier){
                // The value returned by MainNavigationGraph is called with this NavGraphBuilder,
                // so the destinations it declares join the same graph as the notification route
                // below.
                MainNavigationGraph(navController, model, paymongoViewModel)(this)
                // The notification screen is registered here but is not in items, so the bars
                // disappear while it is shown.
                composable(NotificationRoute.route) {
                NotificationScreen(navController)
            }
            }

        })
}

/**
 * Draws the top bar from values the caller supplies; weight(1f) on the title takes all spare
 * width, which pushes Notification and OptionMenu to the right end.
 */
@Composable
fun Appbar(barTitle:String, onTitleChange: (String) -> Unit,onNotificationClick: () -> Unit, viewModel: HomeViewModel,navController: NavController) {
    TopAppBar(
        modifier = Modifier.height(90.dp),
        backgroundColor = Color.White,
        elevation = 6.dp,

        content = {
            Spacer(modifier = Modifier.width(20.dp))
            QuatavanLogoMenu()
            Text(
                text = barTitle,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .weight(1f)
                    .padding(8.dp)
                    .align(Alignment.CenterVertically),
                color = Color.White

            )
            Notification(onNotificationClick)
            OptionMenu(viewModel,navController)
        }
    )
}

/**
 * Icon and label share one clickable Row, so a tap anywhere on either runs onClick; the default
 * onClick does nothing.
 */
@Composable
fun Notification(onClick: () -> Unit= {}) {

    Row(
        Modifier.clickable(
            onClick = onClick
        )
    ) {
        Icon(painter = painterResource(id = R.drawable.notification_off),
            contentDescription = "Notification",
            tint = buttonColorRed
        )
        Text(text = "Inbox", color = buttonColorRed)
    }
}

/**
 * Draws the icon-and-label anchor for the options menu, with 10dp of right padding keeping it off
 * the bar's edge.
 */
@Composable
fun dropDown(onClick: () -> Unit= {}) {

    Row(
        Modifier.clickable(
            onClick = onClick
        ).padding(PaddingValues(0.dp,0.dp,10.dp,0.dp)),

    ) {
        Icon(painter = painterResource(id = R.drawable.arrow_dropdown),
            contentDescription = "Options")
        Text(text = "Options")
    }
}


/**
 * showMenu is remembered local state, so the open or closed menu survives recomposition but is not
 * shared outside this composable.
 */
@Composable
fun OptionMenu(viewModel: HomeViewModel, navController: NavController) {
    // The user state is read from the userState composition local at this point in the tree and
    // handed to the logout action.
    val vm= userState.current
    var showMenu by remember { mutableStateOf(false) }

    val context = LocalContext.current


    // The IconButton and the inner dropDown row both flip the same flag, so a tap on either opens
    // a closed menu or closes an open one.
    IconButton(onClick = { showMenu=!showMenu }) {
        dropDown { showMenu=!showMenu }
    }
    // The menu is drawn shifted 280dp along x from its anchor; tapping outside the menu sets
    // showMenu to false.
    DropdownMenu(
        expanded = showMenu,
        onDismissRequest = { showMenu=false },
        offset = DpOffset(x=280.dp, y=(0.dp)),

    )
    {
        // LogoutAction(viewModel, vm) runs during composition, and the value it returns becomes
        // the item's click handler.
        DropdownMenuItem(onClick = LogoutAction(viewModel, vm)) {
            Text(text = "Logout")
        }
    }

}
