package com.quatavan.app.screen.mainScreens

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

// The source argument (home, plan or queue) of the web-based activation route.
internal object ActivationSourceArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(argument: NavArgumentBuilder) {
        // Declared as a string, so the source segment is passed through without parsing.
        argument.type = NavType.StringType
    }
}
