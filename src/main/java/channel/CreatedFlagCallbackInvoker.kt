/*
 * Calls a CreatedChannelCallback with a stored channel, created flag and error. The failure paths
 * build it with a null channel and false.
 */
package channel

import app.callback2.CreatedChannelCallback
import com.sendbird.android.exception.SendbirdException

internal class CreatedFlagCallbackInvoker(
    private val channel: GroupChannel?,
    private val isCreated: Boolean,
    private val e: SendbirdException?
) : (CreatedChannelCallback) -> Unit {
    override fun invoke(callback: CreatedChannelCallback) {
        callback.onResult(channel, isCreated, e)
    }
}
