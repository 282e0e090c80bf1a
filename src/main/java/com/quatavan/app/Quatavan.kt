/*
 * Application class whose Hilt annotation sets up the app-wide dependency container.
 */
package com.quatavan.app

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class Quatavan : Hilt_Quatavan()
