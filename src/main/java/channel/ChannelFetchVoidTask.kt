/*
 * Refreshes a channel's cache entry by URL and reports only success or failure to a
 * CompletionHandler3. It follows the same path as the channel-returning fetch task: check the URL,
 * consult the cache, otherwise send a request chosen by channelType, wait for the reply, and
 * upsert the built channel under the manager's channel lock. Unlike that task, it accepts a clean
 * cached channel of any BaseChannel type and discards the upserted channel. The outcome goes
 * through ThreadUtils.runOnThreadOption with a VoidCallbackInvoker holding the error or null.
 */
package channel

import app.callback2.CompletionHandler3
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

internal class ChannelFetchVoidTask(
    private val channelManager: ChannelManager,
    private val channelType: ChannelType,
    private val includeFlag: Boolean,
    private val url: String,
    private val useCache: Boolean,
    private val callback: CompletionHandler3
) : () -> Unit {
    override fun invoke() {
        try {
            // An empty URL is logged and raised as SendbirdInvalidArgumentsException, which the
            // catch below turns into an error report.
            if (this@ChannelFetchVoidTask.url.isEmpty()) {
                val thisError =
                    SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                Logger2.w(thisError.message)
                throw thisError
            }
            // Used both for the cache-hit check and for the fallback when the remote call fails.
            val channelFromCache = channelManager.channelCacheManager.getChannelFromCache(url)
            // Any clean cached BaseChannel passes this check, so open and feed channels can also
            // skip the request.
            if (this@ChannelFetchVoidTask.useCache && channelFromCache is BaseChannel && (!(channelFromCache as BaseChannel).isDirty())) {
                Logger2.dev("fetching channel from cache: ${channelFromCache.url}")
            } else {
                val req: ChannelRequest = when (this@ChannelFetchVoidTask.channelType) {
                    ChannelType.OPEN -> OpenChannelRequest(
                        this@ChannelFetchVoidTask.url,
                        this@ChannelFetchVoidTask.includeFlag
                    )
                    ChannelType.GROUP -> GetGroupChannelRequest(
                        this@ChannelFetchVoidTask.url,
                        this@ChannelFetchVoidTask.includeFlag
                    )
                    ChannelType.FEED -> FeedChannelRequest(
                        this@ChannelFetchVoidTask.url,
                        this@ChannelFetchVoidTask.includeFlag
                    )
                }
                Logger2.dev("fetching channel from api: ${this@ChannelFetchVoidTask.url}")
                // The reply is taken from get() before the code goes on.
                val response = channelManager.requestQueue.send(req).get()
                if (response is Response2.Success) {
                    Logger2.dev("return from remote")
                    // The upserted channel is built and cached under channelLock but not kept,
                    // since only its effect on the cache matters here. Exceptions become
                    // SendbirdException for the catch below.
                    channelManager.channelLock.withLock {
                        try {
                            val channel = channelManager.createOrUpdateChannel(
                                this@ChannelFetchVoidTask.channelType,
                                response.value,
                                false
                            )
                            channelManager.channelCacheManager.upsertChannel(channel, true) as BaseChannel
                        } catch (e: Exception) {
                            throw SendbirdException(e)
                        }
                    }
                } else if (response is Response2.Failure) {
                    // With useCache set, any cached channel, even a dirty one, turns a remote
                    // failure into a success report. Otherwise the failure's exception is thrown.
                    if (this@ChannelFetchVoidTask.useCache && channelFromCache is BaseChannel) {
                        Logger2.dev("remote failed. return dirty cache ${channelFromCache.url}")
                    } else {
                        throw response.e
                    }
                }
            }
        } catch (e: SendbirdException) {
            // Error path: reports the exception and returns before the null-error report.
            val thisResult =
                this@ChannelFetchVoidTask.callback to VoidCallbackInvoker(e)
            ThreadUtils.runOnThreadOption(
                thisResult.first,
                thisResult.second
            )
            return
        }
        // A null error tells the handler the channel was served from cache or refreshed from the
        // server.
        val thisResult =
            this@ChannelFetchVoidTask.callback to VoidCallbackInvoker(null)
        ThreadUtils.runOnThreadOption(
            thisResult.first,
            thisResult.second
        )
    }
}
