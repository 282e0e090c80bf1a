/*
 * Wraps a value that getContentIfNotHandled hands out once, while peekContent returns it every
 * time.
 */
package com.quatavan.app.viewModel

open class Event<out T>(private val content: T)
{
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else
    {
        hasBeenHandled = true
        content
    }

    fun peekContent(): T = content
}
