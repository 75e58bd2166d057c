/*
 * Pairs an Albanian and a German usage with an optional description.
 */
package com.dormerex.fjalorgjermanisht.ui.models

data class UsagesItem(
    val albanian: String,
    val deutsch: String,
    val description: String?,
)
