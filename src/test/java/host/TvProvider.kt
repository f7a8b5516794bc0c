package host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.tv.TvContract
import android.net.Uri
import org.robolectric.Robolectric

/**
 * The TV's own TV provider (android.media.tv, the platform's TvContract), which a television has and
 * Robolectric does not: channels, preview programs and Watch Next programs, each a table of an
 * in-memory database whose columns are those the rows and queries name. [install] registers it.
 * Its calls take turns: the app's workers write from their threads while a screen or a test reads, and
 * two calls adding the same column at once would fail one of them (duplicate column name).
 */
class TvProvider : ContentProvider() {
    companion object {
        /** Registers the provider for the TvContract authority in this process; returns it. */
        fun install(): TvProvider = Robolectric.setupContentProvider(TvProvider::class.java, TvContract.AUTHORITY)
    }

    private lateinit var database: SQLiteDatabase

    override fun onCreate(): Boolean {
        database = SQLiteDatabase.create(null)
        return true
    }

    /** The table of [uri]: its first path segment (channel, preview_program, watch_next_program). */
    private fun table(uri: Uri): String {
        val name = uri.pathSegments.first()
        database.execSQL("CREATE TABLE IF NOT EXISTS $name (_id INTEGER PRIMARY KEY AUTOINCREMENT)")
        return name
    }

    private fun addColumns(table: String, columns: Collection<String>) {
        val known = database.rawQuery("PRAGMA table_info($table)", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(1) else null }.toSet()
        }
        columns.filter { it !in known }.forEach { database.execSQL("ALTER TABLE $table ADD COLUMN $it") }
    }

    /** The row [uri] names by its id, as a selection, or the given one. */
    private fun where(uri: Uri, selection: String?): String? =
        if (uri.pathSegments.size > 1) "_id = " + ContentUris.parseId(uri) else selection

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val table = table(uri)
        addColumns(table, values?.keySet().orEmpty())
        val id = database.insert(table, null, values)
        return if (id < 0) null else ContentUris.withAppendedId(uri, id)
    }

    @Synchronized
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val table = table(uri)
        addColumns(table, projection?.toList().orEmpty())
        return database.query(table, projection, where(uri, selection), selectionArgs, null, null, sortOrder)
    }

    @Synchronized
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val table = table(uri)
        addColumns(table, values?.keySet().orEmpty())
        return database.update(table, values, where(uri, selection), selectionArgs)
    }

    @Synchronized
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        database.delete(table(uri), where(uri, selection), selectionArgs)

    override fun getType(uri: Uri): String? = null
}
