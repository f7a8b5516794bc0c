// Stand-in for Scarlet's coroutines stream adapter (com.tinder.scarlet:stream-adapter-coroutines, not
// served here): lets a Scarlet service method return a ReceiveChannel of what the socket streams.
package com.tinder.streamadapter.coroutines

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class CoroutinesStreamAdapterFactory : StreamAdapter.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun create(type: Type): StreamAdapter<Any, Any> {
        val rawType = (type as? ParameterizedType)?.rawType ?: type
        return when (rawType) {
            ReceiveChannel::class.java -> ReceiveChannelStreamAdapter<Any>() as StreamAdapter<Any, Any>
            else -> throw IllegalArgumentException("$type is not supported by this StreamAdapterFactory")
        }
    }
}

/**
 * Each adapted stream is started once; its items go into an unbounded channel, an error or the end
 * of the stream closes the channel, and cancelling the channel disposes of the stream.
 */
private class ReceiveChannelStreamAdapter<T> : StreamAdapter<T, ReceiveChannel<T>> {
    override fun adapt(stream: Stream<T>): ReceiveChannel<T> {
        val channel = Channel<T>(Channel.UNLIMITED)
        val disposable = stream.start(object : Stream.Observer<T> {
            override fun onNext(data: T) {
                channel.trySend(data)
            }

            override fun onError(throwable: Throwable) {
                channel.close(throwable)
            }

            override fun onComplete() {
                channel.close()
            }
        })
        channel.invokeOnClose { disposable.dispose() }
        return channel
    }
}
