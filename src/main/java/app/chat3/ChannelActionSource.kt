/*
 * Adapts channel actions to an RxJava Single: on subscribe it runs the action chosen by mode
 * against the data source's current channel and the argument. It passes the emitter to a callback
 * that completes it later. Unmute, ban and mute first require the current user to be an operator
 * and a non-empty argument, and succeed with false otherwise. They fail with an error when no
 * channel is held. Fetching looks a channel up by the argument. Frozen handling starts a coroutine
 * only for a frozen channel, and otherwise succeeds with Unit at once.
 */
package app.chat3

import channel.OpenChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// mode picks the action: 0 unmute, 1 fetch channel, 2 ban, 3 frozen-channel handling, otherwise mute
class ChannelActionSource(
    private val channelManager: ChatRemoteDataSourceImpl,
    private val argument: String,
    private val mode: Int
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (mode) {
            0 -> {
                if (channelManager.isSelfOperator().not() || argument.isEmpty()) {
                    emitter.onSuccess(false)
                    return
                }
                val channel = channelManager.channel
                if (channel == null) {
                    emitter.onError(Exception("channel is empty"))
                    return
                }
                // Kind 1 makes the callback emit true on success or pass on the error after
                // logging it.
                channel.unmuteUser(argument, ResultCallback(emitter, 1))
            }
            1 -> {
                OpenChannel.getChannel(argument, ChannelResultCallback(emitter, channelManager))
            }
            2 -> {
                if (channelManager.isSelfOperator().not() || argument.isEmpty()) {
                    emitter.onSuccess(false)
                    return
                }
                val channel = channelManager.channel
                if (channel == null) {
                    emitter.onError(Exception("channel is empty"))
                    return
                }
                // Int.MAX_VALUE is passed as the second argument; kind 0 emits true on success, or
                // the error without logging it.
                channel.banUser(argument, Int.MAX_VALUE, ResultCallback(emitter, 0))
            }
            3 -> {
                val channel = channelManager.channel
                if (channel?.isFrozen() == true) {
                    // The coroutine scope is created here and not kept, so nothing here cancels
                    // the work if the subscriber disposes.
                    CoroutineScope(Dispatchers.Default).launch {
                        // The emitter is handed on, so completing the Single in this branch is
                        // left to UnfreezeChannelCoroutine.
                        UnfreezeChannelCoroutine(channelManager, argument, emitter)(this)
                    }
                } else {
                    emitter.onSuccess(Unit)
                }
            }
            else -> {
                if (channelManager.isSelfOperator().not() || argument.isEmpty()) {
                    emitter.onSuccess(false)
                    return
                }
                val channel = channelManager.channel
                if (channel == null) {
                    emitter.onError(Exception("channel is empty"))
                    return
                }
                channel.muteUser(argument, ResultCallback(emitter, 2))
            }
        }
    }

    /**
     * Without a mode the source fetches the channel named by the argument.
     */
    constructor(channelManager: ChatRemoteDataSourceImpl, argument: String) : this(channelManager, argument, 1)
}
