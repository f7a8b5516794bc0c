/*
 * Decompresses one raw-deflate message in place: compressed bytes move from the caller's buffer
 * into an internal one, the stripped tail is restored, and the output goes back into the caller's
 * buffer.
 */
package app.websocket.compression

import okio.Buffer
import okio.InflaterSource
import java.io.Closeable
import java.io.IOException
import java.util.zip.Inflater

internal class MessageInflater(
    private val noContextTakeover: Boolean
) : Closeable {
    private val buffer = Buffer()
    private val inflater = Inflater(true)
    private val inflaterSource = InflaterSource(buffer, inflater)

    @Throws(IOException::class)
    override fun close() {
        inflaterSource.close()
    }

    @Throws(IOException::class)
    fun inflate(sink: Buffer) {
        require(buffer.size == 0L)

        if (noContextTakeover) {
            inflater.reset()
        }

        buffer.writeAll(sink)
        // Re-append the empty block trailer (00 00 FF FF) that the sender stripped.
        buffer.writeInt(65535)
        // bytesRead is cumulative, so the target adds the pending byte count: 100 bytes already
        // read plus 14 buffered means looping until 114.
        val totalBytesOut = inflater.bytesRead + buffer.size

        // One read may stop before all input is consumed, so it repeats.
        do {
            inflaterSource.readOrInflate(
                sink = sink,
                byteCount = Long.MAX_VALUE
            )
        } while (inflater.bytesRead < totalBytesOut)
    }
}
