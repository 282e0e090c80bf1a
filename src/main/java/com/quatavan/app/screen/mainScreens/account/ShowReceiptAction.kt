/*
 * Lambda that ignores its Int argument and shows a short Receipt toast with the captured context.
 */
package com.quatavan.app.screen.mainScreens.account

import android.content.Context
import android.widget.Toast

internal class ShowReceiptAction(private val context: Context) : (Int) -> Unit{
    override fun invoke(value: Int) {
        Toast.makeText(context, "Receipt", Toast.LENGTH_SHORT).show()
    }
}
