/*
 * Carries the one required WordItem argument of the word details screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "item". The two to-methods store it as
 * Parcelable first, then as Serializable, and throw if WordItem is neither. The two from-methods
 * check that the key exists, apply the same type check and reject a null value. A Bundle written
 * by toBundle reads back through fromBundle, and the SavedStateHandle pair works the same way.
 */
package com.dormerex.fjalorgjermanisht.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dormerex.fjalorgjermanisht.ui.models.WordItem
import java.io.Serializable

data class WordDetailsFragmentArgs(
  val item: WordItem
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    // The check runs on the WordItem class, not on the instance, so every call takes the same
    // branch; Parcelable wins when both interfaces apply.
    if (Parcelable::class.java.isAssignableFrom(WordItem::class.java)) {
      __result.putParcelable("item", this.item as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WordItem::class.java)) {
      __result.putSerializable("item", this.item as Serializable)
    } else {
      // This branch runs only if WordItem implements neither interface, and then nothing is
      // stored.
      throw UnsupportedOperationException(WordItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WordItem::class.java)) {
      __result.set("item", this.item as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WordItem::class.java)) {
      __result.set("item", this.item as Serializable)
    } else {
      throw UnsupportedOperationException(WordItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WordDetailsFragmentArgs {
      // This sets the class loader used when the stored value is unmarshalled, so that the
      // WordItem class can be resolved.
      bundle.setClassLoader(WordDetailsFragmentArgs::class.java.classLoader)
      val __item : WordItem?
      if (bundle.containsKey("item")) {
        if (Parcelable::class.java.isAssignableFrom(WordItem::class.java) ||
            Serializable::class.java.isAssignableFrom(WordItem::class.java)) {
          __item = bundle.get("item") as WordItem?
        } else {
          throw UnsupportedOperationException(WordItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, separately from a missing key, so
        // the two cases raise different messages.
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return WordDetailsFragmentArgs(__item)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WordDetailsFragmentArgs {
      val __item : WordItem?
      if (savedStateHandle.contains("item")) {
        if (Parcelable::class.java.isAssignableFrom(WordItem::class.java) ||
            Serializable::class.java.isAssignableFrom(WordItem::class.java)) {
          __item = savedStateHandle["item"]
        } else {
          throw UnsupportedOperationException(WordItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return WordDetailsFragmentArgs(__item)
    }
  }
}
