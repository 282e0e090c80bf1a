/*
 * Holds immutable state with a single error message field, empty by default.
 */
package com.quatavan.app.viewModel

data class PackageUIState(
        val errorMessage : String = ""
)
