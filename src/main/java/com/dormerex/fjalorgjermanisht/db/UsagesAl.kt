/*
 * Room row for a usage entry pairing Albanian and German text with an optional description,
 * attached to a words_de_al row.
 */
package com.dormerex.fjalorgjermanisht.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "usages_al",
    foreignKeys = [
        ForeignKey(
            entity = WordGjermanishtShqip::class,
            parentColumns = ["_id"],
            childColumns = ["word_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["word_id"])]
)
data class UsagesAl(
    @PrimaryKey val _id: Int,
    val word_id: Int?,
    val al: String?,
    val de: String?,
    val description: String?
)
