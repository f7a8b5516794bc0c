/*
 * Turns a server reply into a GroupChannel for a ChannelCallback. A success reply is built and
 * upserted into the cache while holding the manager's channel lock. A failure in that step is
 * caught inside the lock and kept in a local variable instead of being thrown. The callback then
 * receives either the channel or that error, and a failed reply reports its own exception. Every
 * report goes through ThreadUtils.runOnThreadOption with a GroupChannelCallbackInvoker.
 */
package channel

import com.google.gson.JsonObject
import app.callback2.ChannelCallback
import app.channel2.ChannelManager
import app.json.Response2
import app.json.ThreadUtils
import com.sendbird.android.exception.SendbirdException
import kotlin.concurrent.withLock
import transport.ResultCallback

internal class GroupChannelResultHandler<T>(
    private val channelManager: ChannelManager,
    private val callback: ChannelCallback
) : ResultCallback<Response2<JsonObject>> {
    override fun onResult(response: Response2<JsonObject>) {
        if (response is Response2.Success) {
            // Set only in the catch, so it is non-null exactly when the lock block returns null.
            var error: SendbirdException? = null
            val groupChannel = channelManager.channelLock.withLock {
                try {
                    val channel = channelManager.createOrUpdateChannel(
                        ChannelType.GROUP,
                        response.value,
                        false
                    )
                    channelManager.channelCacheManager.upsertChannel(channel, true) as GroupChannel
                } catch (e: Exception) {
                    // A failure here is reported to the callback once the lock is released.
                    error = SendbirdException(e)
                    null
                }
            }
            // A null channel means the build failed, so the saved error is reported and the method
            // returns.
            if (groupChannel == null) {
                ThreadUtils.runOnThreadOption(
                    this@GroupChannelResultHandler.callback,
                    GroupChannelCallbackInvoker(
                        null,
                        error
                    )
                )
                return
            }
            // The flag is read here but not passed to this callback.
            response.value.isCreatedOrNull()
            val thisResult =
                this@GroupChannelResultHandler.callback to GroupChannelCallbackInvoker(
                    groupChannel,
                    null
                )
            ThreadUtils.runOnThreadOption(
                thisResult.first,
                thisResult.second
            )
        } else if (response is Response2.Failure) {
            // A failed reply passes its exception straight through with a null channel.
            ThreadUtils.runOnThreadOption(
                this@GroupChannelResultHandler.callback,
                GroupChannelCallbackInvoker(
                    null,
                    response.e
                )
            )
        }
    }
}
