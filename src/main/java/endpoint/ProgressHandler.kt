package endpoint

/**
 * Upload progress of one request, reported while its body is written: the bytes of this write,
 * the bytes written so far and the total to write. The caller turns it into the user's
 * MessageProgressHandler or FileMessagesListHandler call.
 */
fun interface ProgressHandler {
    fun onProgress(requestId: String?, bytesSent: Long, totalBytesSent: Long, totalBytesToSend: Long)
}
