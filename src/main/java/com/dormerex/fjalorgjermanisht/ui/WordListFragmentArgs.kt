/*
 * Carries the single required boolean "initialCall" navigation argument, converting it to and from
 * a Bundle or a SavedStateHandle under that same key so either form can be rebuilt from the other.
 */
package com.dormerex.fjalorgjermanisht.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WordListFragmentArgs(
  val initialCall: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("initialCall", this.initialCall)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("initialCall", this.initialCall)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WordListFragmentArgs {
      // Sets the class loader before any read, so the Bundle unparcels its values with this
      // class's loader.
      bundle.setClassLoader(WordListFragmentArgs::class.java.classLoader)
      val __initialCall : Boolean
      // The argument has no default, so a missing key throws IllegalArgumentException rather than
      // falling back to false.
      if (bundle.containsKey("initialCall")) {
        __initialCall = bundle.getBoolean("initialCall")
      } else {
        throw IllegalArgumentException("Required argument \"initialCall\" is missing and does not have an android:defaultValue")
      }
      return WordListFragmentArgs(__initialCall)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WordListFragmentArgs {
      val __initialCall : Boolean?
      if (savedStateHandle.contains("initialCall")) {
        __initialCall = savedStateHandle["initialCall"]
        // A key that is present but mapped to null is rejected as well, because the boolean field
        // cannot hold null.
        if (__initialCall == null) {
          throw IllegalArgumentException("Argument \"initialCall\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"initialCall\" is missing and does not have an android:defaultValue")
      }
      return WordListFragmentArgs(__initialCall)
    }
  }
}
