/*
 * Wraps one AccountIdTypeForUpdate in an immutable data class with value-based equality.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.quatavan.app.viewModel.AccountIdTypeForUpdate

data class UpdateContactData(val accountIdTypeForUpdate: AccountIdTypeForUpdate)
