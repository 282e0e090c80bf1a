/*
 * Defines the two one-shot outcomes that package activation reports to the UI.
 */
package com.quatavan.app.viewModel

sealed class PackageActivationUIEvent {
    object ActivationSuccess: PackageActivationUIEvent()
    class ActivationError(val errorMessage: String): PackageActivationUIEvent()
}
