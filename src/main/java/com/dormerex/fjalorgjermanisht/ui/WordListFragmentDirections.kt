/*
 * Builds the navigation action from the word list to the word-details screen. The action carries
 * one WordItem under the "item" key. Callers get a NavDirections from the companion factory, and
 * the navigation component reads actionId and arguments from it.
 */
package com.dormerex.fjalorgjermanisht.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dormerex.fjalorgjermanisht.R
import com.dormerex.fjalorgjermanisht.ui.models.WordItem
import java.io.Serializable

class WordListFragmentDirections private constructor() {
    private data class ActionToFragmentWordDetails(
        val item: WordItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_fragmentWordDetails

        override val arguments: Bundle get() {
            val result = Bundle()
            // WordItem implements Parcelable, so this is the branch taken. The Serializable and
            // exception branches matter only if that type changes.
            if (Parcelable::class.java.isAssignableFrom(WordItem::class.java)) {
                result.putParcelable("item", this.item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WordItem::class.java)) {
                result.putSerializable("item", this.item as Serializable)
            } else {
                throw UnsupportedOperationException(WordItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionToFragmentWordDetails(item: WordItem): NavDirections =
                ActionToFragmentWordDetails(item)
    }
}
