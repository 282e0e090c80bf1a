package com.quatavan.app.customClass

import android.os.AsyncTask

/**
 * Utility class to handle background tasks.
 */
class doAsync(
    // run on a background thread as soon as the task is created.
    val handler: () -> Unit
) : AsyncTask<Void, Void, Void>() {
    init {
        execute()
    }

    override fun doInBackground(vararg params: Void?): Void? {
        handler()
        return null
    }
}
