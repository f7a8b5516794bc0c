/*
 * Completes a Single once a completion handler reports back. An error is logged and emitted as the
 * failure. On success a ChatChannelHandler for the data source is registered under a fixed id, and
 * then the open channel is emitted.
 */
package app.chat3

import app.callback.CacheClearCallbacks
import app.callback2.CompletionHandler3
import app.network3.Logger2
import channel.OpenChannel
import com.sendbird.android.exception.SendbirdException
import io.reactivex.SingleEmitter

class ChannelEnterCallback(
    private val emitter: SingleEmitter<Any>,
    private val manager: ChatRemoteDataSourceImpl,
    private val openChannel: OpenChannel
) : CompletionHandler3 {

    override fun onResult(e: SendbirdException?) {
        if (e != null) {
            Logger2.d(e.toString())
            emitter.onError(e)
        } else {
            // Registering before onSuccess puts the handler in place before subscribers receive
            // the channel.
            CacheClearCallbacks.addChannelHandler("channel_message_handler_id", ChatChannelHandler(manager))
            emitter.onSuccess(openChannel)
        }
    }
}
