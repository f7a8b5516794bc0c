package util

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The step Room's clearAllTables takes after deleting the rows: runs the WAL checkpoint given as
 * sql and tells whether an outer transaction is still open (then VACUUM, which cannot run inside
 * a transaction, must be skipped).
 */
object BundleFactory {
    @JvmStatic
    fun runWalCheckpoint(db: SupportSQLiteDatabase, sql: String): Boolean {
        db.query(sql).close()
        return db.inTransaction()
    }
}
