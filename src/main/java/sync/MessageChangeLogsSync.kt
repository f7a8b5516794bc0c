/*
 * Pages through a channel's message change logs, starting from a stored token or else a timestamp,
 * and passes each page to the run-loop handler. fetchChangeLogs writes every page into the channel
 * cache before run hands it on. run keeps going while the server reports more and the base class
 * allows loading. A 400111 error invalidates the token and retries with a freshly obtained token
 * or timestamp. The lifecycle ends DONE when paging finished and DISPOSED when it stopped early or
 * threw.
 */
package sync

import api.message.request.ChangeLogsRequest
import app.channel2.ChannelManager
import app.json.Either
import app.json.Response2
import app.main.AppContext
import app.message.ReplyType
import app.message.filter.MessagePayloadFilter
import app.message.params.MessageChangeLogsParams
import app.token.TokenDataSource
import app.token.TokenUtils
import channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.google.gson.JsonObject
import logging2.Logger2.dev
import logging2.Logger2.w
import transport.HttpClientType

/**
 * Fetches the message change logs of a channel. When the server rejects the token with 400111,
 * the token is renewed and the request is retried.
 */
internal class MessageChangeLogsSync(
    context: AppContext,
    channelManager: ChannelManager,
    private val channel: BaseChannel,
    private val params: MessageChangeLogsParams,
    private val tokenDataSource: TokenDataSource
) : BaseSync<MessageChangeLogsResult>(context, channelManager) {

    /**
     * Counts 400111 failures within the current run and is reset at the start of each run.
     */
    private var retryCount: Int = 0

    override fun checkValid() {
        super.checkValid()
        dev(">> MessageChangeLogsSync::checkValid()")
        val token: String? = tokenDataSource.token
        // Passes if there is either a non-empty token or a positive default timestamp; for
        // example, an empty token with a default timestamp of 0 or null fails with 400111, the
        // same code run treats as retryable.
        if (token.isNullOrEmpty() && (tokenDataSource.defaultTimestamp ?: -1L) <= 0) {
            dev("token is null or empty (${tokenDataSource.token}) and defaultTimestamp is less than 0 (${tokenDataSource.defaultTimestamp}).")
            throw SendbirdException("Invalid token and ts", 400111)
        }
    }

    fun fetchChangeLogs(
        channel: BaseChannel,
        token: Either<String, Long>,
        filter: MessagePayloadFilter,
        replyType: ReplyType
    ): MessageChangeLogsResult {
        val response = requestOrThrow(
            ChangeLogsRequest(
                channel.isOpenChannel, channel.url, token,
                filter, replyType, HttpClientType.BACK_SYNC
            )
        )
        when (response) {
            is Response2.Failure -> throw response.e
            is Response2.Success -> {
                // Parse and cache
                val result = MessageChangeLogsResult.newInstance(
                    context,
                    channelManager,
                    channel,
                    response.value as JsonObject
                )

                // Updated messages are always upserted; deleted ones are removed only when the message cache is supported.
                channelManager.channelCacheManager.upsertMessagesAndNotify(channel, result.updatedMessages)
                if (channel.isMessageCacheSupported) {
                    channelManager.channelCacheManager.deleteMessagesByIds(channel.url, result.deletedMessageIds)
                }
                return result
            }
        }
    }

    override val tag: String
        get() = MessageChangeLogsSync::class.simpleName ?: ""


    @Synchronized
    override fun run(runLoopHandler: ResultHandler<MessageChangeLogsResult>?) {
        retryCount = 0
        dev(">> MessageChangeLogsSync::run() $this")
        lifeCycle = LifeCycle.RUNNING
        // If neither a token nor a timestamp is available, run returns here, before the try, and
        // the lifecycle stays RUNNING.
        var tokenOrTs = TokenUtils.getTokenOrTs(tokenDataSource) ?: return
        var shouldLoadMore = true
        try {
            while (shouldLoadMore && shouldContinueLoading()) {
                dev("retryCount: $retryCount")
                if (tokenOrTs is Either.Right) {
                    val ts: Long = tokenOrTs.value
                    if (ts < 0) {
                        val e = SendbirdInvalidArgumentsException("ts should not be a negative value.")
                        w(e.message)
                        throw e
                    }
                }
                val response: MessageChangeLogsResult
                try {
                    response = fetchChangeLogs(channel, tokenOrTs, params.messagePayloadFilter, params.replyType)
                    // An empty returned token ends paging even when hasMore is true, because there
                    // is no cursor to resume from.
                    tokenOrTs = Either.Left(response.token)
                    if (response.token.isEmpty()) {
                        dev("token is [${response.token}]. turning off hasMore (actual ${response.hasMore}).")
                        shouldLoadMore = false
                    } else {
                        shouldLoadMore = response.hasMore
                    }
                } catch (e: Exception) {
                    dev("message changelog api error: $e")
                    val sbe: SendbirdException? = e as? SendbirdException
                    // Any error other than a SendbirdException with code 400111 is wrapped and
                    // ends the run.
                    if (sbe == null || sbe.code != 400111) {
                        throw SendbirdException(e)
                    }
                    // 400111: renew the token and retry, at most three attempts
                    tokenDataSource.invalidateToken()
                    // The token is invalidated before the retry check, so even the last failure
                    // leaves it cleared, and the original error is thrown if no fallback exists.
                    // Failures one and two continue with the renewed cursor and the third throws,
                    // so one page gets at most three requests.
                    tokenOrTs = TokenUtils.getTokenOrTs(tokenDataSource) ?: throw e
                    if (++retryCount >= 3) {
                        dev("exceeded max retry count.")
                        throw e
                    }
                    continue
                }
                // Only successful pages reach the handler; a failed attempt that is retried emits
                // nothing.
                runLoopHandler?.onNext(response)
            }
        } finally {
            // shouldLoadMore is still true when an exception escaped or shouldContinueLoading
            // stopped the loop, so both of those cases end DISPOSED.
            if (shouldLoadMore) {
                lifeCycle = LifeCycle.DISPOSED
            } else {
                lifeCycle = LifeCycle.DONE
            }
        }
        dev("retryCount: $retryCount")
    }

    override fun toString(): String {
        return "MessageChangeLogsSync(channel=${channel.url}, params=$params, tokenDataSource=$tokenDataSource) " + super.toString()
    }
}
