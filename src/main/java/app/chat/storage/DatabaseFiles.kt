/*
 * Finds the chat database file through the context's database path and reports its size in bytes
 * or deletes it. A missing file counts as a successful delete.
 */
package app.chat.storage

import android.content.Context
import logging2.Logger2

object DatabaseFiles {
  fun deleteDatabase(context: Context): Boolean {
    Logger2.dev("deleteDatabase()")
    val dbFile = context.getDatabasePath(DATABASE_NAME)
    return if (dbFile.exists()) {
      Logger2.dev("deleteDatabase() dbFile exists")
      dbFile.delete()
    } else {
      Logger2.dev("deleteDatabase() dbFile doesn't exist")
      true
    }
  }

  fun getDatabaseSize(context: Context): Long {
    val dbFile = context.getDatabasePath(DATABASE_NAME)
    return dbFile.length()
  }
}
