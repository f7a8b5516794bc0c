/*
 * Loads a channel by URL and reports it to a ChannelCallback, using the local cache when allowed.
 * The task checks the URL and reads the cache. It then either keeps a clean cached group channel
 * or sends a request chosen by channelType through the manager's request queue. A successful reply
 * is built into a channel and upserted into the cache under the manager's channel lock. A
 * SendbirdException ends in a report with a null channel. Otherwise the resulting channel is
 * reported with no error. Both go through ThreadUtils.runOnThreadOption with a
 * ChannelCallbackInvoker.
 */
package channel

import app.callback2.ChannelCallback
import app.channel2.ChannelManager
import app.json.Response2
import app.json.ThreadUtils
import chat.request.GetGroupChannelRequest
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import kotlin.concurrent.withLock
import logging2.Logger2
import request.ChannelRequest
import chat.request.FeedChannelRequest
import chat.request.OpenChannelRequest

internal class ChannelFetchTask(
    private val channelManager: ChannelManager,
    private val channelType: ChannelType,
    private val includeFlag: Boolean,
    private val url: String,
    private val useCache: Boolean,
    private val callback: ChannelCallback
) : () -> Unit {
    override fun invoke() {
        // Holds the result: first the cache entry, then the upserted channel if the remote fetch
        // succeeds.
        var cachedChannel: BaseChannel? = null
        try {
            if (this@ChannelFetchTask.url.isEmpty()) {
                val thisError =
                    SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                Logger2.w(thisError.message)
                throw thisError
            }
            // Read up front because the same entry may be returned directly, or later as a
            // fallback when the remote call fails.
            cachedChannel = channelManager.channelCacheManager.getChannelFromCache(url)

            // A cache hit needs all three: useCache set, the entry being a GroupChannel, and the
            // entry not dirty. An OPEN or FEED entry never passes, so it is fetched from the
            // server.
            if (this@ChannelFetchTask.useCache && cachedChannel is GroupChannel && !(cachedChannel as? GroupChannel?)!!.isDirty()) {
                Logger2.dev("fetching channel from cache: ${cachedChannel.url}")
            } else {
                // The request class follows channelType, and includeFlag is passed through
                // unchanged.
                val req: ChannelRequest = when (this@ChannelFetchTask.channelType) {
                    ChannelType.OPEN -> OpenChannelRequest(
                        this@ChannelFetchTask.url,
                        this@ChannelFetchTask.includeFlag
                    )
                    ChannelType.GROUP -> GetGroupChannelRequest(
                        this@ChannelFetchTask.url,
                        this@ChannelFetchTask.includeFlag
                    )
                    ChannelType.FEED -> FeedChannelRequest(
                        this@ChannelFetchTask.url,
                        this@ChannelFetchTask.includeFlag
                    )
                }
                Logger2.dev("fetching channel from api: ${this@ChannelFetchTask.url}")
                // Sends the request through the manager's queue and takes the reply from get()
                // before going on.
                val response = channelManager.requestQueue.send(req).get()
                if (response is Response2.Success) {
                    Logger2.dev("return from remote")
                    // Creating and upserting share one hold of channelLock. Any exception there,
                    // including a failed cast to GroupChannel, is rethrown as SendbirdException
                    // and reaches the catch below.
                    cachedChannel = channelManager.channelLock.withLock {
                        try {
                            val channel = channelManager.createOrUpdateChannel(
                                this@ChannelFetchTask.channelType,
                                response.value,
                                false
                            )
                            channelManager.channelCacheManager.upsertChannel(channel, true) as GroupChannel
                        } catch (e: Exception) {
                            throw SendbirdException(e)
                        }
                    }
                } else if (response is Response2.Failure) {
                    // With useCache set, a remote failure still returns a cached GroupChannel even
                    // if it is dirty. For example, the dirty entry that forced this fetch is
                    // reported instead of the error. Without such an entry, the failure's
                    // exception is thrown.
                    if (this@ChannelFetchTask.useCache && cachedChannel is GroupChannel) {
                        Logger2.dev("remote failed. return dirty cache ${(cachedChannel as? GroupChannel?)!!.url}")
                    } else {
                        throw response.e
                    }
                }
            }
        } catch (e: SendbirdException) {
            // Reports the error with a null channel, then returns so the success report below is
            // skipped.
            val thisResult =
                this@ChannelFetchTask.callback to ChannelCallbackInvoker(null, e)
            ThreadUtils.runOnThreadOption(
                thisResult.first,
                thisResult.second
            )
            return
        }
        // Reached only without a SendbirdException. The channel here is either the cached entry or
        // the freshly upserted one.
        val thisResult =
            this@ChannelFetchTask.callback to ChannelCallbackInvoker(
                cachedChannel as GroupChannel?,
                null
            )
        ThreadUtils.runOnThreadOption(
            thisResult.first,
            thisResult.second
        )
    }
}
