package com.dormerex.fjalorgjermanisht.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Delivers each value once, to the first active observer, so an event such as an error is not
 * shown again when a screen starts observing anew.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) {
            // compareAndSet lets only one observer take each value; with several observers, all
            // but the first to run miss it.
            if (pending.compareAndSet(true, false)) observer.onChanged(it)
        }
    }

    override fun setValue(value: T?) {
        // Set before super.setValue, which dispatches at once, so the wrapped observer already
        // finds the flag true.
        pending.set(true)
        super.setValue(value)
    }
}
