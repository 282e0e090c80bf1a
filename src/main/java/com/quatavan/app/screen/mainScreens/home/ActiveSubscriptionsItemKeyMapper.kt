/*
 * Turns a list position into a key by applying the stored key function to the item there.
 */
package com.quatavan.app.screen.mainScreens.home

import com.quatavan.app.network.accounts.dataobjects.PackageQueueItemResponseData

public class ActiveSubscriptionsItemKeyMapper(
  private val key: (item: PackageQueueItemResponseData) -> Any?,
  private val items: List<PackageQueueItemResponseData>
) : (Int) -> Any? {
  /**
   * An index outside the items list throws.
   */
  public override fun invoke(index: Int): Any? = key(items[index])
}
