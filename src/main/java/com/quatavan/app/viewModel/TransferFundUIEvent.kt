/*
 * Sealed hierarchy of fund-transfer UI events, so a `when` over them can be exhaustive: loading,
 * transfer request, success and error.
 */
package com.quatavan.app.viewModel

sealed class TransferFundUIEvent {
    object  IsLoading : TransferFundUIEvent()
    class TransferFund(val toAccountId: String, val amount: Int, val sessionId: String): TransferFundUIEvent()
    class TransferFundSuccess(val currentBalance: String): TransferFundUIEvent()
    class TransferFundError(val errorMessage: String): TransferFundUIEvent()
}
