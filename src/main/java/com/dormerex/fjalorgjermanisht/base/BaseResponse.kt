/*
 * Open wrapper for an optional payload, which is null unless one is passed.
 */
package com.dormerex.fjalorgjermanisht.base

open class BaseResponse<T>(
    val response: T? = null
)
