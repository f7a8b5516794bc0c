/*
 * Passes the stored channel and error, either of which may be null, to the ChannelCallback it is
 * applied to.
 */
package channel

import app.callback2.ChannelCallback
import com.sendbird.android.exception.SendbirdException

internal class ChannelCallbackInvoker(
    private val channel: GroupChannel?,
    private val e: SendbirdException?
) : (ChannelCallback) -> Unit {
    override fun invoke(callback: ChannelCallback) {
        callback.onResult(channel, e)
    }
}
