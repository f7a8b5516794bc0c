package endpoint

import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * A multipart/form-data upload body: each header set is one part together with the body at the
 * same index. While the body is written, [progressHandler] hears of every write with [requestId],
 * the bytes of that write, the bytes written so far and the total length.
 */
class MultipartRequest(
    headers: List<Headers>,
    bodies: List<RequestBody>,
    private val requestId: String?,
    private val progressHandler: ProgressHandler?,
) : RequestBody() {

    private val multipartBody: MultipartBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .apply {
            for (index in headers.indices) {
                addPart(headers[index], bodies[index])
            }
        }
        .build()

    override fun contentType(): MediaType = multipartBody.contentType()

    override fun contentLength(): Long = multipartBody.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val handler = progressHandler
        if (handler == null) {
            multipartBody.writeTo(sink)
            return
        }
        val totalBytesToSend = contentLength()
        val countingSink = object : ForwardingSink(sink) {
            private var totalBytesSent = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                totalBytesSent += byteCount
                handler.onProgress(requestId, byteCount, totalBytesSent, totalBytesToSend)
            }
        }.buffer()
        multipartBody.writeTo(countingSink)
        countingSink.flush()
    }
}
