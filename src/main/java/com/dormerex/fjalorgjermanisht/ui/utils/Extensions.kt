/*
 * Turns a dimension resource ID into whole pixels using this Context's resources.
 */
package com.dormerex.fjalorgjermanisht.ui.utils

import android.content.Context

/**
 * Throws Resources.NotFoundException when res names no dimension resource.
 */
fun Context.dimenPixelSize(res: Int): Int {
    return resources.getDimensionPixelSize(res)
}
