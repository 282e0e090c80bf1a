/*
 * Context that keeps viewModelScope's job, so work is cancelled when the ViewModel clears, but
 * swaps its dispatcher for Dispatchers.IO.
 */
package com.quatavan.app.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

val ViewModel.viewModelIOContext: CoroutineContext
    get() = viewModelScope.coroutineContext + Dispatchers.IO
