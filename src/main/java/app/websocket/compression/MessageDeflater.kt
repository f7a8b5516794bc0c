/*
 * Compresses one message in place with raw deflate: the caller's buffer is drained into the
 * deflater, and the trimmed compressed output replaces it.
 */
package app.websocket.compression

import okio.Buffer
import okio.DeflaterSink
import java.io.Closeable
import java.io.IOException
import java.util.zip.Deflater

internal class MessageDeflater(
    private val noContextTakeover: Boolean
) : Closeable {
    private val sourceBuffer = Buffer()
    /**
     * Level -1 is the default level; true selects raw deflate with no zlib header or checksum.
     */
    private val deflater = Deflater(-1, true)
    private val deflaterSink = DeflaterSink(sourceBuffer, deflater)

    @Throws(IOException::class)
    override fun close() {
        deflaterSink.close()
    }

    @Throws(IOException::class)
    fun deflate(sink: Buffer) {
        // Output from the previous call must already have been moved out.
        require(sourceBuffer.size == 0L)

        if (noContextTakeover) {
            deflater.reset()
        }

        val byteCount = sink.size
        // Consumes the whole payload, so sink is empty when the compressed bytes are written back
        // into it.
        deflaterSink.write(sink, byteCount)
        deflaterSink.flush()

        // Strip the trailing empty deflate block left by the flush, or terminate with a zero byte.
        if (sourceBuffer.rangeEquals(sourceBuffer.size - CompressionTail.size, CompressionTail)) {
            sourceBuffer.readAndWriteUnsafe().use {
                val tailLength = 4
                // Drops the four-byte tail, so 10 bytes of output shrink to 6.
                it.resizeBuffer(newSize = sourceBuffer.size - tailLength)
            }
        } else {
            sourceBuffer.writeByte(0)
        }

        sink.write(sourceBuffer, sourceBuffer.size)
    }
}
