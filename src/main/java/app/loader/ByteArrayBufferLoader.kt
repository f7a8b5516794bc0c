/*
 * Wraps the bytes in a ByteBuffer without copying, so both share content.
 */
package app.loader

import coil.request.Options
import java.nio.ByteBuffer

internal class ByteArrayBufferLoader : ModelLoader<ByteArray, ByteBuffer> {
    override fun map(data: ByteArray, options: Options) = ByteBuffer.wrap(data)
}
