/*
 * Body sent to forgot_password, pairing the account with the password to set.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class ForgotPasswordData(
	@SerializedName("account")
	val account: String,
	@SerializedName("password")
	val password: String
)
