package com.quatavan.app.screen.mainScreens.home

/**
 * No-op click handler for the subscription plan cards.
 */
object EmptyPlanCardClickAction : () -> Unit {
    /**
     * Being an object, every plan card shares this one instance.
     */
    override fun invoke() {
        // No operation - empty lambda function
    }
}
