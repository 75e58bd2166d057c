/*
 * Names the two dictionary languages, each tagged with an integer code.
 */
package com.dormerex.fjalorgjermanisht.db

enum class Language(id: Int) {
    ALBANIAN(0),
    DEUTSCH(1)
}
