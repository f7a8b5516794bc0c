package util

import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Steps of Room's generated database code, shared by the hand-written database implementations.
 */
object BundleFactory {
    /**
     * The step Room's clearAllTables takes after deleting the rows: runs the WAL checkpoint given as
     * sql and tells whether an outer transaction is still open (then VACUUM, which cannot run inside
     * a transaction, must be skipped).
     */
    @JvmStatic
    fun runWalCheckpoint(db: SupportSQLiteDatabase, sql: String): Boolean {
        db.query(sql).close()
        return db.inTransaction()
    }

    /**
     * Schema validation: puts the table's last column into its column map and returns the table's
     * foreign key set, empty with the given capacity.
     */
    @JvmStatic
    fun putAndCreateSet(
        columns: HashMap<String, TableInfo.Column>,
        name: String,
        column: TableInfo.Column,
        foreignKeyCount: Int,
    ): HashSet<TableInfo.ForeignKey> {
        columns[name] = column
        return HashSet(foreignKeyCount)
    }

    /** The schema mismatch message: the table's name, then the expected and the found table info. */
    @JvmStatic
    fun concat(table: String, expected: Any?, found: String, existing: Any?): String =
        table + expected + found + existing
}
