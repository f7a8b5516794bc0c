/*
 * Adapts a ChannelCallback into a two-argument function. Each call wraps the channel and error in
 * a ChannelCallbackNotifier and passes it to ThreadUtils.runOnThreadOption.
 */
package channel

import app.callback2.ChannelCallback
import app.json.ThreadUtils
import com.sendbird.android.exception.SendbirdException

internal class ChannelResultDispatcher(
    private val callback: ChannelCallback
) : (GroupChannel?, SendbirdException?) -> Unit {
    override fun invoke(channel: GroupChannel?, e: SendbirdException?) {
        ThreadUtils.runOnThreadOption(
            this.callback,
            ChannelCallbackNotifier(channel, e)
        )
    }
}
