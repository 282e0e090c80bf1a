/*
 * Fills a lazy list with one Subscription row per item, giving each row the navigation controller
 * and package view model.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavHostController

import com.quatavan.app.network.accounts.dataobjects.PackageQueueItemResponseData
import com.quatavan.app.viewModel.PackageViewModel

internal class ActiveSubscriptionsScreenActiveSubscriptionsScreenClosure8x1x1(
  private val subscriptions: List<PackageQueueItemResponseData>?,
  private val navController: NavHostController,
  private val packageViewModel: PackageViewModel
) : Function1<LazyListScope, Unit> {
  override fun invoke(lazyColumn: LazyListScope) {
    // A null list adds no rows, and an empty list adds none either.
    subscriptions?.let { list ->
      lazyColumn.items(list) { subscription ->
        Subscription(navController, subscription, packageViewModel)
      }
    }
  }
}
