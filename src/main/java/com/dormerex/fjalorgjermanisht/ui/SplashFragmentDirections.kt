/*
 * Builds the NavDirections for action_to_word_list, carrying initialCall as a boolean under the
 * "initialCall" key. The private constructors leave actionToWordList as the only way to create
 * one.
 */
package com.dormerex.fjalorgjermanisht.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dormerex.fjalorgjermanisht.R

class SplashFragmentDirections private constructor() {
  private data class ActionToWordList(
    val initialCall: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_word_list

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("initialCall", this.initialCall)
        return result
      }
  }

  companion object {
    fun actionToWordList(initialCall: Boolean): NavDirections = ActionToWordList(initialCall)
  }
}
