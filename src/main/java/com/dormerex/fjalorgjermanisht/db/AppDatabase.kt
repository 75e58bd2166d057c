/*
 * Declares the Room database over the four dictionary tables at schema version 1, with one DAO
 * accessor for all their queries.
 */
package com.dormerex.fjalorgjermanisht.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [WordShqipGjermanisht::class, WordGjermanishtShqip::class, UsagesAl::class, SentenceUsagesAl::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun WordsDao(): WordsDao
}
