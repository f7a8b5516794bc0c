package network.sync

import Ou.d_2
import app.network3.Logger2
import java.lang.annotation.Annotation
import java.lang.reflect.Type

/**
 * Wraps another message adapter so every frame is logged in both directions; conversion itself is
 * left entirely to the delegate.
 */
class LoggingMessageAdapter<T>(private val delegate: Ou.e_2<T>) : Ou.e_2<T> {
    class LoggingMessageAdapterFactory(private val factory: Ou.e_2.a_2) : Ou.e_2.a_2 {
        override fun create(type: Type, annotations: Array<Annotation>): Ou.e_2<*> {
            return LoggingMessageAdapter(factory.create(type, annotations))
        }
    }

    override fun fromMessage(message: d_2): T {
        // Logged before conversion so a frame that fails to parse still shows up in the log.
        Logger2.d("LoggingMessageAdapter RECEIVE <-- ${describeMessage(message)}")
        return delegate.fromMessage(message)
    }

    override fun toMessage(data: T): d_2 {
        val message = delegate.toMessage(data)
        // Logged after conversion because the outgoing message only exists once the delegate has
        // built it.
        Logger2.d("LoggingMessageAdapter SEND --> ${describeMessage(message)}")
        return message
    }

    companion object {
        @JvmStatic
        fun describeMessage(message: d_2): String {
            // The when is exhaustive over the two message kinds, so a new kind must be added here
            // or this stops compiling.
            return when (message) {
                is d_2.b_2 -> message.value
                is d_2.a_2 -> message.value.toString()
            }
        }
    }
}
