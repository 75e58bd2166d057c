package com.dormerex.fjalorgjermanisht.db

import androidx.room.RoomDatabase

/**
 * Room generates the implementation and supplies WordsDao through this accessor.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun WordsDao(): WordsDao
}
