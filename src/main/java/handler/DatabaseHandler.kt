package handler

/**
 * Names the chat cache database and its version, and is told as it is opened: started, created
 * (first open), upgraded from an older version, opened, and completed.
 */
interface DatabaseHandler {
    val dbName: String
    val dbVersion: Int
    fun onStarted()
    fun onCreate()
    fun onUpgrade(oldVersion: Int, newVersion: Int)
    fun onOpened()
    fun onCompleted()
}
