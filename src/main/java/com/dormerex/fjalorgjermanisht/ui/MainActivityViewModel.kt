/*
 * Holds deKey, set by SplashFragment after fetching; null or empty makes the splash fetch.
 */
package com.dormerex.fjalorgjermanisht.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dormerex.fjalorgjermanisht.base.BaseViewModel

class MainActivityViewModel : BaseViewModel(){
    val _deKey = MutableLiveData<String>()
    val deKey : LiveData<String>
        get() = _deKey
}
