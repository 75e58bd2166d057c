package com.dormerex.fjalorgjermanisht.base

import java.io.Serializable

/**
 * errorCode is optional and defaults to null. The error dialog shows only errorMessage, and keeps
 * the error in its arguments, hence Serializable.
 */
data class BaseError(
    val errorTitle: String,
    val errorMessage: String,
    val errorCode: Int? = null
) : Serializable
