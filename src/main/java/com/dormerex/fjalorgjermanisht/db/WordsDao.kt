/*
 * Room queries for the dictionary: two load a whole direction table at once, and two fetch a
 * word's example sentences or usages by id.
 */
package com.dormerex.fjalorgjermanisht.db

import androidx.room.Dao
import androidx.room.Query

@Dao
interface WordsDao {
    @Query("SELECT * FROM words_al_de")
    suspend fun getAllShqip(): List<WordShqipGjermanisht>

    @Query("SELECT * FROM words_de_al")
    suspend fun getAllGjermanisht(): List<WordGjermanishtShqip>

    /**
     * An id with no matching rows yields an empty list, not null.
     */
    @Query("SELECT * FROM sentence_usages_al WHERE word_id = :wordId")
    suspend fun getSentenceUsageAl(wordId: Int): List<SentenceUsagesAl>

    @Query("SELECT * FROM usages_al WHERE word_id = :wordId")
    suspend fun getUsagesAl(wordId: Int): List<UsagesAl>
}
