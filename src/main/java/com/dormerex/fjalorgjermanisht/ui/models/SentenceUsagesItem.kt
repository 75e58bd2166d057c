/*
 * Holds one example sentence in Albanian alongside its German counterpart.
 */
package com.dormerex.fjalorgjermanisht.ui.models

data class SentenceUsagesItem(val albanian: String,
                              val deutsch: String)
