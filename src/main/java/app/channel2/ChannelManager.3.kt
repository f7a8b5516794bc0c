package app.channel2

import app.callback2.ChannelsResultCallback
import app.chat.storage.CacheManager
import app.json.Response2
import app.broadcast.Broadcaster
import app.sendbird.event.ChannelEventListener
import channel.ChannelType
import channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class ChannelManager(
    internal val channelCacheManager: CacheManager,
) : ChannelEventListener {

    private val baseChannelHandlers: Broadcaster<MessageEventHandler> = Broadcaster()
    private val lock: ReentrantLock = ReentrantLock()

    // Handles the response to a channel list request: reads the updated, deleted,
    // has_more and next fields and reports the result to the callback.
    private fun handleChannelsResponse(
        callback: ChannelsResultCallback?,
        response: Response2<*>,
    ) {
        // A null callback still runs the cache writes; only the report is skipped.
        when (response) {
            is Response2.Success -> {
                val response = response.value as JsonObject
                val channelType = ChannelType.GROUP
                val updatedArray = response.getAsArray("updated")
                val updatedItems = updatedArray?.mapNotNull { it.asJsonObjectOrNull() }.orEmpty()

                // Any exception while building or caching the updated channels ends the call with
                // only that exception reported, before deleted ids are read or removed from the
                // cache.
                val updatedChannels = try {
                    // Creating channels and upserting them happen under one lock, so other holders
                    // of this lock never see the created channels without the cache write.
                    lock.withLock {
                        val channels = updatedItems.map { createOrUpdateChannel(channelType, it, false) }
                        // Non-group results are dropped, so the reported list can be shorter than
                        // the updated array.
                        val groupChannels = channels
                            .filterIsInstance<GroupChannel>()
                            .toMutableList()
                            .also { channelCacheManager.upsertChannels(it, true) }

                        groupChannels
                    }
                } catch (e: Exception) {
                    callback?.onResult(
                        list = null,
                        deletedChannels = null,
                        hasMore = false,
                        next = null,
                        exception = SendbirdException(e)
                    )
                    return
                }

                // Entries that are not strings are skipped rather than failing the whole response.
                val deletedItems = response.getAsArray("deleted")
                    ?.mapNotNull { it.asStringOrNull() }.orEmpty()
                channelCacheManager.deleteChannels(deletedItems)
                // A missing has_more field is treated as no further pages.
                val hasMore = response.getAsBoolean("has_more") ?: false
                val next = response.getAsString("next")

                callback?.onResult(
                    list = updatedChannels,
                    deletedChannels = deletedItems,
                    hasMore = hasMore,
                    next = next,
                    exception = null,
                )
            }

            is Response2.Failure -> {
                // Failures report no lists and hasMore false, leaving the cache untouched.
                callback?.onResult(
                    list = null,
                    deletedChannels = null,
                    hasMore = false,
                    next = null,
                    exception = response.e,
                )
            }
        }
    }
}
