/*
 * Runs one of two jobs chosen by an integer kind, casting the stored target to the type that job
 * needs. Kind 0 takes the head message of an AutoResender queue while online is set, resolves that
 * message's channel from the cache or, when it is missing or dirty, through a remote request, then
 * resends the message and waits for the outcome, which it classifies into a ResendResult. That
 * result decides whether the queue drops its head, removes messages matched by ChannelUrlMatcher,
 * or stays untouched, and it is then passed to an optional hook. Kind 20 marks a
 * ThrottledClickListener ready, and any other kind does nothing.
 */
package api

import app.callback.CacheClearCallbacks
import app.device4.ThrottledClickListener
import app.json.Response2
import app.message.BaseMessage
import channel.BaseChannel
import channel.ChannelType
import chat.request.GetGroupChannelRequest
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import chat.request.FeedChannelRequest
import api.AutoResender.ResendResult
import logging2.LogTag
import logging2.Logger2
import chat.request.OpenChannelRequest
import request.ChannelRequest

class SwitchRunnable private constructor(
    val kind: Int,
    val target: Any
) : Runnable {

    /**
     * The public constructor takes (target, kind), and the private primary constructor takes them
     * reversed, so only this order can be called from outside.
     */
    constructor(target: Any, kind: Int) : this(kind, target)

    override fun run() {
        // A kind with no branch falls through silently, and a target of the wrong type for its
        // kind throws ClassCastException.
        when (kind) {
            0 -> {
                (target as AutoResender).run {
                    // peek leaves the message queued; it is removed further down only when the
                    // result calls for it, so an AutoResendableFailed outcome keeps it at the
                    // head.
                    val curMessage: BaseMessage? = registeredQueue.peek()

                    if (curMessage != null && online.get()) {
                        // Any exception while resolving the channel, including the empty-URL check
                        // and a failed fetch with no cached copy, becomes null, which maps to
                        // ChannelDeleted with failOnGetChannel set.
                        val channel: BaseChannel? = try {
                            CacheClearCallbacks.sendbirdChatMain.channelManager.run {
                                val channelType: ChannelType = curMessage.channelType
                                val url: String = curMessage.channelUrl
                                if (url.isEmpty()) {
                                    val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                                    Logger2.w(e.message)
                                    throw e
                                }
                                var cachedChannel = channelCacheManager.getChannelFromCache(url)
                                // A clean cached channel is used as is; a dirty one triggers a
                                // refetch but is kept as a fallback if the request fails.
                                if (cachedChannel is BaseChannel && !cachedChannel.isDirty()) {
                                    Logger2.dev("fetching channel from cache: " + cachedChannel.url)
                                } else {
                                    val request: ChannelRequest = when (channelType) {
                                        ChannelType.OPEN -> OpenChannelRequest(url, true)
                                        ChannelType.GROUP -> GetGroupChannelRequest(url, true)
                                        ChannelType.FEED -> FeedChannelRequest(url, true)
                                    }
                                    Logger2.dev("fetching channel from api: $url")
                                    // get() blocks this thread until the request queue answers.
                                    when (val remoteResult = requestQueue.send(request).get()) {
                                        is Response2.Success -> {
                                            Logger2.dev("return from remote")
                                            val value = remoteResult.value
                                            // Creating the channel and upserting it into the cache
                                            // happen under the lock, and any failure there is
                                            // rethrown as SendbirdException, which the outer catch
                                            // then turns into null.
                                            lock.lock()
                                            try {
                                                val updated = createOrUpdateChannel(channelType, value, false)
                                                cachedChannel = channelCacheManager.upsertChannel(updated, true) as BaseChannel
                                            } catch (exception: Exception) {
                                                throw SendbirdException(exception)
                                            } finally {
                                                lock.unlock()
                                            }
                                        }
                                        is Response2.Failure -> {
                                            if (cachedChannel !is BaseChannel) {
                                                throw remoteResult.e
                                            }
                                            Logger2.dev("remote failed. return dirty cache ${cachedChannel.url}")
                                        }
                                    }
                                }
                                cachedChannel
                            }
                        } catch (exception: Exception) {
                            null
                        }

                        val result: ResendResult = if (channel == null) {
                            ResendResult.ChannelDeleted(failOnGetChannel = true)
                        } else {
                            // The blocking resend returns the message and the error as a pair, and
                            // which of them is null picks the result below.
                            val (resentMessage, sendError) = channel.resendBaseMessageBlocking(curMessage)
                            Logger2.devt(LogTag.AUTO_RESENDER, "resend result status:" + resentMessage?.sendingStatus?.toString() + ", e:" + sendError)
                            when {
                                resentMessage == null ->
                                    ResendResult.NonAutoResendableFailed(null, sendError!!)
                                sendError == null ->
                                    ResendResult.Succeeded(resentMessage)
                                // This check comes before the auto-resendable one, so a
                                // channel-deleted error code wins even for a message marked
                                // resendable.
                                ChannelErrorCodes.channelDeletedErrorCodes.contains(resentMessage._errorCode) ->
                                    ResendResult.ChannelDeleted(false)
                                resentMessage.isAutoResendable ->
                                    ResendResult.AutoResendableFailed(resentMessage, sendError)
                                else ->
                                    ResendResult.NonAutoResendableFailed(resentMessage, sendError)
                            }
                        }

                        Logger2.devt(LogTag.AUTO_RESENDER, "auto resend result : $result")

                        // ChannelDeleted evicts the channel from the cache and removes matching
                        // queued messages; Succeeded and NonAutoResendableFailed drop only the
                        // head; both paths then call resendHeadAndRepeat, while
                        // AutoResendableFailed changes nothing.
                        when (result) {
                            is ResendResult.ChannelDeleted -> {
                                channelManager.channelCacheManager.deleteChannel(curMessage.channelUrl)
                                registeredQueue.removeAll(ChannelUrlMatcher(curMessage))
                                resendHeadAndRepeat()
                            }
                            is ResendResult.Succeeded,
                            is ResendResult.NonAutoResendableFailed -> {
                                registeredQueue.poll()
                                resendHeadAndRepeat()
                            }
                            is ResendResult.AutoResendableFailed -> {
                            }
                        }

                        // The hook, when set, receives every result after the queue has been
                        // updated.
                        hook?.afterHandleAutoResendResult(result)
                    }
                }
            }

            20 -> {
                (target as ThrottledClickListener).run {
                    // This is the only step for kind 20; it sets ready on the listener and nothing
                    // else.
                    ready = true
                }
            }

        }
    }
}
