/*
 * Gives view models shared progress and error reporting plus coroutine helpers. handleAsync
 * launches work, raises progressLiveData around it, and sends any failure to the caller's fail
 * callback and then to errorLiveData. handleWithBounce runs work after a delay only if a condition
 * still holds.
 */
package com.dormerex.fjalorgjermanisht.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseViewModel: ViewModel(){

    var progressLiveData = MutableLiveData<Boolean>()
    var errorLiveData = SingleLiveEvent<BaseError>()

    /**
     * Read on every access, so setting CoroutineScopeProvider.scope redirects later launches, and
     * a null scope falls back to viewModelScope.
     */
    val coroutineScope: CoroutineScope get() = CoroutineScopeProvider.scope ?: viewModelScope

    fun <T> handleAsync(
        execute: suspend () -> T,
        result: (T)->Unit,
        fail: (Throwable)->Unit,
        showProgress: Boolean = true,
    ){
        coroutineScope.launch {
            try {
                if (showProgress) progressLiveData.value = true
                result.invoke(execute())
            }catch (e: Throwable){
                fail.invoke(e)
                handleError(e)
            }finally {
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    fun handleError(e: Throwable, errorResult: ((BaseResponse<*>) -> Unit)? = null){
        errorLiveData.value = BaseError("Error", e.message?:"")
    }

    fun handleWithBounce(
        bouncePeriod: Long,
        condition: ()->Boolean,
        execute:suspend ()->Unit
    ){
        coroutineScope.launch {
            delay(bouncePeriod)

            // The condition is checked after waiting, so with SEARCH_BOUNCE_PERIOD the work runs
            // only if it still holds 1000 ms later.
            if (condition())
                execute()
        }
    }

    fun showProgress(){
        // postValue, unlike handleAsync's direct assignment, may be called off the main thread.
        progressLiveData.postValue(true)
    }

    fun hideProgress(){
        progressLiveData.postValue(false)
    }

    companion object{
        const val SEARCH_BOUNCE_PERIOD = 1000L
    }


}
