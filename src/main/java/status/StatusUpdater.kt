package status

/** Takes a status change (the status and its message) and applies it. */
fun interface StatusUpdater {
    fun updateStatus(status: String?, message: String?)
}
