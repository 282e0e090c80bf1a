/*
 * Pop-up option that makes popUpTo also remove the target destination itself.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.navigation.PopUpToBuilder

object InclusivePopUpBuilder : (PopUpToBuilder) -> Unit {
    override fun invoke(it: PopUpToBuilder) {
        it.inclusive = true
    }
}
