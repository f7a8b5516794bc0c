/*
 * Runs a block inside a SQLCipher transaction and commits on normal return; if the block throws,
 * endTransaction in finally rolls it back.
 */
package app.chat.storage

import net.zetetic.database.sqlcipher.SQLiteDatabase

inline fun <T> SQLiteDatabase.cipherTransaction(
    runnable: () -> T,
): T {
    try {
        beginTransaction()
        val returnVal = runnable()
        setTransactionSuccessful()
        return returnVal
    } finally {
        endTransaction()
    }
}
