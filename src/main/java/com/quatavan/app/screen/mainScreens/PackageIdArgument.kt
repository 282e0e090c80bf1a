package com.quatavan.app.screen.mainScreens

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

// The packageId argument of the web-based activation route.
internal object PackageIdArgument : (NavArgumentBuilder) -> Unit {
    /**
     * Declares packageId as an Int so the route content can read it back with getInt.
     */
    override fun invoke(argument: NavArgumentBuilder) {
        argument.type = NavType.IntType
    }
}
