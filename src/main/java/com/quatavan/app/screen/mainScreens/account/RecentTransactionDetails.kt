/*
 * Shows the details of one wallet transaction taken from HomeViewModel.selectedItem, a pair whose
 * first element supplies the top bar title and whose second element is the WalletTransactionItem.
 * RecentTransactionDetails reads that selection on each composition and hands the item to
 * TransactionItemDetailsCard. The card turns the item's fields into display strings and renders
 * each one as a label and value row through ItemDetail.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.quatavan.app.component.CustomTopAppBar
import com.quatavan.app.network.portal.dataobjects.WalletTransactionItem
import com.quatavan.app.viewModel.HomeViewModel

@Composable
fun RecentTransactionDetails(navController: NavHostController, viewModel: HomeViewModel){
    // The title starts empty and is overwritten during composition only while both selectedItem
    // and its first element are non-null, so a later null keeps the last title shown.
    var navBarTitle by remember {
        mutableStateOf("")
    }

    if(viewModel.selectedItem != null){
        if(viewModel.selectedItem!!.first != null){
            navBarTitle = viewModel.selectedItem!!.first!!
        }
    }

    Scaffold(
        topBar = {
            CustomTopAppBar(navController, navBarTitle, true)
        }
    ) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Without a selection the scaffold renders only the top bar above an empty box.
            if (viewModel.selectedItem != null){
                TransactionItemDetailsCard(item = viewModel.selectedItem!!.second)
            }
        }
    }
}

@Composable
fun TransactionItemDetailsCard(item: WalletTransactionItem){
    // The receipt numbers default to empty strings so their rows still render, blank, when the
    // item has none; a value set once persists across recompositions even if a later item carries
    // null.
    var arNumberState by remember{
        mutableStateOf("")
    }
    var orNumberState by remember {
        mutableStateOf("")
    }

    if(item.orNumber != null){
        orNumberState = item.orNumber
    }
    if(item.arNumber != null){
        arNumberState = item.arNumber
    }

    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 8.dp, end = 0.dp, top = 0.dp, bottom = 8.dp),
        elevation = 2.dp){

        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // Amounts get a peso sign prefix and are interpolated as they are, with no number
            // formatting applied.
            ItemDetail(label = "Amount", value = "₱${item.amount}")
            ItemDetail(label = "Current Balance", value = "₱${item.currentBalance}")
            ItemDetail(label = "Remarks", value = item.remarks)
            ItemDetail(label = "O.R Number", value = orNumberState)
            ItemDetail(label = "A.R. Number", value = arNumberState)
        }
    }
}

@Composable
fun ItemDetail(label: String, value :String){
    // SpaceBetween places the bold label at the left edge and the value at the right edge of each
    // full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("$label: ", modifier = Modifier.padding(8.dp),
            fontSize = 16.sp,
            style = TextStyle(Color.Black, fontWeight = FontWeight.Bold)
        )
        Text(value, modifier = Modifier.padding(8.dp),
            fontSize = 16.sp,
            style = TextStyle(Color.Black)
        )

    }
}
