/*
 * Holds one dictionary entry and makes it Parcelable so it can travel in a Bundle as a navigation
 * argument. writeToParcel and createFromParcel must keep the same field order: id, word, meaning,
 * language name, usage.
 */
package com.dormerex.fjalorgjermanisht.ui.models

import android.os.Parcel
import android.os.Parcelable
import com.dormerex.fjalorgjermanisht.db.Language

data class WordItem(
    val id: Int,
    val word: String,
    val meaning: String,
    val lang: Language,
    val usage: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(word)
            writeString(meaning)
            // The language is written by enum name and restored with valueOf. Renaming a Language
            // constant therefore makes parcels written under the old name fail to read.
            writeString(lang.name)
            writeString(usage)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WordItem> {
        override fun createFromParcel(parcel: Parcel): WordItem {
            return WordItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                Language.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WordItem?> {
            return arrayOfNulls(size)
        }
    }

}
