/*
 * Turns a server reply for a group channel into a CreatedChannelCallback result that also says
 * whether the channel was newly created. A success reply is built into a GroupChannel and upserted
 * into the cache under the manager's channel lock. The reply's "is_created" flag is then read by
 * isCreatedOrNull and defaults to false. Build failures and failed replies both report a null
 * channel, false and the error. Each report goes through ThreadUtils.runOnThreadOption with a
 * CreatedFlagCallbackInvoker.
 */
package channel

import app.callback2.CreatedChannelCallback
import app.channel2.ChannelManager
import app.json.Response2
import app.json.ThreadUtils
import com.sendbird.android.exception.SendbirdException
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlin.concurrent.withLock
import logging2.Logger2
import transport.ResultCallback

internal class CreatedFlagResultHandler<T>(
    private val channelManager: ChannelManager,
    private val callback: CreatedChannelCallback
) : ResultCallback<Response2<JsonObject>> {
    override fun onResult(response: Response2<JsonObject>) {
        if (response is Response2.Success) {
            // Building and caching happen under channelLock. Any exception is rethrown as a
            // SendbirdException and is passed to the callback as an error.
            val groupChannel = try { channelManager.channelLock.withLock {
                try {
                    val channel = channelManager.createOrUpdateChannel(
                        ChannelType.GROUP,
                        response.value,
                        false
                    )
                    channelManager.channelCacheManager.upsertChannel(channel, true) as GroupChannel
                } catch (e: Exception) {
                    throw SendbirdException(e)
                }
            } } catch (e: SendbirdException) {
                // Returns right after reporting the build error, so no success result follows.
                ThreadUtils.runOnThreadOption(
                    this@CreatedFlagResultHandler.callback,
                    CreatedFlagCallbackInvoker(null, false, e)
                )
                return
            }
            // A missing or unreadable flag counts as false. For example, a reply without
            // "is_created" gives (channel, false, null).
            val thisResult =
                this@CreatedFlagResultHandler.callback to CreatedFlagCallbackInvoker(
                    groupChannel,
                    response.value.isCreatedOrNull() ?: false,
                    null
                )
            ThreadUtils.runOnThreadOption(
                thisResult.first,
                thisResult.second
            )
        } else if (response is Response2.Failure) {
            // A failed reply reports its own exception with a null channel and false.
            ThreadUtils.runOnThreadOption(
                this@CreatedFlagResultHandler.callback,
                CreatedFlagCallbackInvoker(
                    null,
                    false,
                    response.e
                )
            )
        }
    }
}

// Reads the optional "is_created" flag; null when it is absent or cannot be read as a boolean.
internal fun JsonObject?.isCreatedOrNull(): Boolean? {
    // A null receiver or a missing key gives null before any parsing.
    if (this == null || !this.has("is_created")) return null
    return try {
        // The element's JSON kind picks the branch. JsonNull and any other kind fall to else and
        // give null.
        when (this.get("is_created")) {
            is JsonPrimitive -> {
                val flag = this.get("is_created")
                try {
                    // A boolean primitive returns its value. Gson reads other primitives through
                    // their string, so "true" gives true and a number such as 1 gives false.
                    flag.asBoolean
                } catch (e: Exception) {
                    if (flag !is JsonNull) {
                        Logger2.dev("Json parse expected : Boolean, actual: $flag")
                    }
                    null
                }
            }
            is JsonObject -> this.get("is_created") as Boolean
            is JsonArray -> this.get("is_created") as Boolean
            else -> null
        }
    } catch (e: Exception) {
        // Any other exception is logged and yields null, so callers can fall back with ?:.
        Logger2.d(e)
        null
    }
}
