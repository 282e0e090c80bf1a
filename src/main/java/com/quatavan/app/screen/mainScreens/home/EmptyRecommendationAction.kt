/*
 * No-op callback usable wherever a recommendation action must be supplied.
 */
package com.quatavan.app.screen.mainScreens.home

object EmptyRecommendationAction : () -> Unit {
  override fun invoke() {}
}
