package com.dormerex.fjalorgjermanisht.base

import kotlinx.coroutines.CoroutineScope

// When set, replaces the view model scope used by BaseViewModel
object CoroutineScopeProvider {
    /**
     * Read on every access of coroutineScope, so a change takes effect for later launches. Null
     * falls back to viewModelScope.
     */
    var scope: CoroutineScope? = null
}
