/*
 * Runs a block inside a SQLite transaction and marks it successful only if the block returns
 * without throwing. The transaction is always ended.
 */
package app.chat.storage

import android.database.sqlite.SQLiteDatabase

fun <T> SQLiteDatabase.transaction(runnable: () -> T): T {
  try {
    beginTransaction()
    return runnable().also { setTransactionSuccessful() }
  } finally {
    endTransaction()
  }
}
