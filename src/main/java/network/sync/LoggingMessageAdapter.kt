/*
 * Wraps a Scarlet message adapter so each message it decodes or encodes is also written to the
 * debug log. The nested factory wraps every adapter that its delegate factory creates, so
 * installing it adds logging for all message types.
 */
package network.sync

import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import app.network3.Logger2
import kotlin.Annotation
import java.lang.reflect.Type

class LoggingMessageAdapter<T>(private val delegate: MessageAdapter<T>) : MessageAdapter<T> {
    class LoggingMessageAdapterFactory(private val factory: MessageAdapter.Factory) : MessageAdapter.Factory {
        override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> {
            return LoggingMessageAdapter(factory.create(type, annotations))
        }
    }

    override fun fromMessage(message: Message): T {
        // The message is logged before decoding, so the line appears even when the delegate then
        // throws.
        Logger2.d("LoggingMessageAdapter RECEIVE <-- ${describeMessage(message)}")
        return delegate.fromMessage(message)
    }

    override fun toMessage(data: T): Message {
        val message = delegate.toMessage(data)
        Logger2.d("LoggingMessageAdapter SEND --> ${describeMessage(message)}")
        return message
    }

    companion object {
        @JvmStatic
        fun describeMessage(message: Message): String {
            // Text is logged as it is, but for bytes a ByteArray's toString gives its type and
            // identity hash, not its contents.
            return when (message) {
                is Message.Text -> message.value
                is Message.Bytes -> message.value.toString()
            }
        }
    }
}
