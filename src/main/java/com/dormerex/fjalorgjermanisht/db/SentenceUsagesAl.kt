/*
 * Room row for an example sentence tied to a word by word_id, indexed for per-word lookups;
 * translation may be null.
 */
package com.dormerex.fjalorgjermanisht.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "sentence_usages_al",
    indices = [Index(value = ["word_id"])]
)
  data class SentenceUsagesAl(
    @PrimaryKey val _id: Int,
    val word_id: Int,
    val sentence: String,
    val translation: String?,
)
