/*
 * Holds an open channel and an exception, and passes both unchanged to an OpenChannelHandler's
 * onResult when invoked with that handler.
 */
package channel

import app.callback2.OpenChannelHandler
import com.sendbird.android.exception.SendbirdException

internal class DataErrorCallback(private val data: OpenChannel, private val exception: SendbirdException) : (OpenChannelHandler) -> Unit {
    override fun invoke(it: OpenChannelHandler) {
        it.onResult(data, exception)
    }
}
