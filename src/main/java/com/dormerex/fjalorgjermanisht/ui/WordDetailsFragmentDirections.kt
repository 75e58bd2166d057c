/*
 * Builds the action from the word details screen to the word listing screen; each read of
 * arguments puts initialCall into a new Bundle.
 */
package com.dormerex.fjalorgjermanisht.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dormerex.fjalorgjermanisht.R

/**
 * The private constructor makes the companion factory the only entry point.
 */
class WordDetailsFragmentDirections private constructor() {
  private data class ActionFragmentWordDetailsToFragmentWordListing(
    val initialCall: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentWordDetails_to_fragmentWordListing

    override val arguments: Bundle
      get() {
        val __result = Bundle()
        __result.putBoolean("initialCall", this.initialCall)
        return __result
      }
  }

  companion object {
    fun actionFragmentWordDetailsToFragmentWordListing(initialCall: Boolean): NavDirections =
        ActionFragmentWordDetailsToFragmentWordListing(initialCall)
  }
}
