/*
 * Lets a lifecycle owner observe LiveData with a lambda, skipping a null LiveData.
 */
package com.dormerex.fjalorgjermanisht.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LifecycleOwner.observe(liveData: LiveData<T>?, observer: (T)-> Unit){
    liveData?.observe(this, observer)
}
