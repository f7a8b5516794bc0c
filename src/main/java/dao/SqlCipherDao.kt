/*
 * Base data-access class for one table stored in a SQLCipher database. It uses a writer connection
 * for deletes, inserts and updates and a reader connection for queries. Subclasses give the table
 * name as a property and map rows to and from T. Each method passes its arguments unchanged to the
 * matching SQLCipher call, and the Android Cursor and ContentValues types carry the data.
 */
package dao

import net.zetetic.database.sqlcipher.SQLiteDatabase

abstract class SqlCipherDao<T>(
  val writer: SQLiteDatabase,
  val reader: SQLiteDatabase
) {
  abstract val tableName: String
  // A row that cannot be rebuilt as T gives null; callers skip it.
  abstract fun cursorToEntity(cursor: android.database.Cursor): T?
  abstract fun toContentValues(content: T): android.content.ContentValues
  
  fun delete (
    tableName: String,
    selection: String?,
    selectionArgs: Array<String>?
  ): Int =
    writer.delete(tableName, selection, selectionArgs)
  
  /**
   * insertOrThrow below performs the same insert but reports failure by throwing.
   */
  fun insert (
    tableName: String,
    values: android.content.ContentValues?
  ): Long =
    writer.insert(tableName, null, values)
  
  fun insertOrThrow (
    tableName: String,
    values: android.content.ContentValues?
  ): Long =
    writer.insertOrThrow(tableName, null, values)
  
  fun query (
    tableName: String,
    projection: Array<String>?,
    selection: String?,
    selectionArgs: Array<String>?,
    sortOrder: String?
  ): android.database.Cursor =
    reader.query(tableName, projection, selection, selectionArgs, null, null, sortOrder)
  
  /**
   * CONFLICT_IGNORE uses SQLite's IGNORE resolution: a row whose change would break a UNIQUE or
   * NOT NULL constraint is skipped instead of aborting the update.
   */
  fun update (
    tableName: String,
    values: android.content.ContentValues,
    selection: String?,
    selectionArgs: Array<String>?
  ): Int =
    writer.updateWithOnConflict (
      tableName,
      values,
      selection,
      selectionArgs,
      SQLiteDatabase.CONFLICT_IGNORE
    )
  
  /**
   * CONFLICT_REPLACE removes any row that clashes on a unique key before inserting, so columns not
   * in values are reset to their defaults.
   */
  fun upsert (
    tableName: String,
    values: android.content.ContentValues
  ): Long =
    writer.insertWithOnConflict (
      tableName,
      null,
      values,
      SQLiteDatabase.CONFLICT_REPLACE
    )
  
  /**
   * limit is the LIMIT clause without its keyword, e.g. "10"; the two null arguments leave out
   * GROUP BY and HAVING.
   */
  fun query (
    tableName: String,
    projection: Array<String>?,
    selection: String?,
    selectionArgs: Array<String>?,
    sortOrder: String?,
    limit: String?
  ): android.database.Cursor =
    reader.query (
      tableName,
      projection,
      selection,
      selectionArgs,
      null,
      null,
      sortOrder,
      limit
    )
  
  fun query (
    tableName: String,
    projection: Array<String>?,
    selection: String?,
    selectionArgs: Array<String>?,
    groupBy: String?,
    having: String?,
    orderBy: String?,
    limit: String?
  ): android.database.Cursor =
    reader.query (
      tableName,
      projection,
      selection,
      selectionArgs,
      groupBy,
      having,
      orderBy,
      limit
    )
  
  /**
   * Inner double quotes are doubled, so listOf("x", 2) gives ("x","2").
   */
  companion object {
    // Formats the values as a quoted, comma-separated list in parentheses, e.g. for an IN clause.
    @JvmStatic
    fun toQueryString(args: List<*>): String =
      args.joinToString(",", "(", ")") { "\"${it.toString().replace("\"", "\"\"")}\"" }
    
    const val ASC = "ASC"
    const val DESC = "DESC"
    
    // These are padded with spaces so conditions can be chained by plain concatenation.
    const val _AND_ = " AND "
    const val _OR_  = " OR "
    const val _IN_  = " IN "
  }
}
