/*
 * Opens the encrypted dictionary database: initDatabase turns the passphrase into SQLCipher key
 * bytes, wraps them in a SupportFactory and builds Room on top of it.
 */
package com.dormerex.fjalorgjermanisht.db

import android.app.Application
import androidx.room.Room
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

class DatabaseProvider(val context: Application) {
    lateinit var db: AppDatabase
    lateinit var factory: SupportFactory
    /**
     * Must run before db or factory is read, since both are lateinit.
     */
    fun initDatabase(passphrase: String) {
        val passphraseBytes = SQLiteDatabase.getBytes(passphrase.toCharArray())
        factory = SupportFactory(passphraseBytes, null, true)
        // On first creation the file is copied from the bundled asset, and a version mismatch
        // recreates it instead of migrating.
        db = Room.databaseBuilder(context, AppDatabase::class.java, "fjalor.db")
            .createFromAsset("database/fjalor.db")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .openHelperFactory(factory)
            .build()
    }
}
