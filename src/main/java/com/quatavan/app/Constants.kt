/*
 * Defines a compile-time duration that expand animations can share across the app.
 */
package com.quatavan.app

const val EXPAND_ANIMATION_DURATION = 450
