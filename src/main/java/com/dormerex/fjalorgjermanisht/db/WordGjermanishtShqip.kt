/*
 * Room row of the German-to-Albanian table: a German headword with its Albanian meaning and
 * optional usage, category, speech text and language code.
 */
package com.dormerex.fjalorgjermanisht.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "words_de_al",
    indices = [Index(value = ["word"])]
)
data class WordGjermanishtShqip(

    @PrimaryKey val _id: Int,
    val word: String, //GjermanLeter
    val meaning: String?, //ShqipLeter
    val usage: String?,
    val category: String?,
    val txt2speech: String?,
    val lang: Int?,


    )
