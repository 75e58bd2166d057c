// Stand-in for SQLCipher for Android: its native library can't load on the JVM, so the database
// is plain SQLite, opened by androidx.sqlite's framework helper; the passphrase is not used.
package net.sqlcipher.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

object SQLiteDatabase {
    @JvmStatic
    fun getBytes(data: CharArray): ByteArray = String(data).toByteArray()
}

/**
 * hook and clearPassphrase are ignored, unlike SQLCipher.
 */
@Suppress("UNUSED_PARAMETER")
class SupportFactory(passphrase: ByteArray, hook: Any?, clearPassphrase: Boolean) :
    SupportSQLiteOpenHelper.Factory by FrameworkSQLiteOpenHelperFactory()
