package com.dormerex.fjalorgjermanisht.base

/**
 * errorCode is optional and defaults to null. The error dialog shows only errorMessage.
 */
data class BaseError(
    val errorTitle: String,
    val errorMessage: String,
    val errorCode: Int? = null
)
