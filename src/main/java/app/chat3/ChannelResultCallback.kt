/*
 * Turns a channel lookup result into a Single outcome. An SDK error is logged and emitted as the
 * failure, and otherwise the channel is emitted. A null channel with no error fails with its own
 * exception.
 */
package app.chat3

import app.callback2.OpenChannelHandler
import app.network3.Logger2
import channel.OpenChannel
import com.sendbird.android.exception.SendbirdException
import io.reactivex.SingleEmitter

class ChannelResultCallback(
    private val emitter: SingleEmitter<Any>,
    private val manager: ChatRemoteDataSourceImpl
) : OpenChannelHandler {

    override fun onResult(channel: OpenChannel?, e: SendbirdException?) {
        if (e != null) {
            Logger2.d(e.toString())
            emitter.onError(e)
            // Returning here keeps the emitter from being completed a second time below.
            return
        }
        if (channel != null) {
            emitter.onSuccess(channel)
        } else {
            emitter.onError(Exception("channel is empty"))
        }
    }
}
