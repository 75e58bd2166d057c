/*
 * Room row of the Albanian-to-German table, mirroring the German-to-Albanian row with an Albanian
 * headword and its German meaning.
 */
package com.dormerex.fjalorgjermanisht.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "words_al_de",
    indices = [Index(value = ["word"])] )
data class WordShqipGjermanisht(

    @PrimaryKey val _id: Int,
    val word: String, //ShqipLeter
    val meaning: String?, //GjermanLeter
    val usage: String?,
    val category: String?,
    val txt2speech: String?,
    val lang: Int?
)
