package sync

import api.message.request.PollChangeLogsRequest
import app.channel2.ChannelManager
import app.json.Either
import app.json.Response2
import app.main.AppContext
import app.token.TokenDataSource
import app.token.TokenUtils
import channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.google.gson.JsonObject
import logging2.Logger2.dev
import logging2.Logger2.w

/**
 * Fetches the poll change logs of a channel page by page, like MessageChangeLogsSync does for
 * messages: each page updates the polls of the cached messages and goes to the run handler. When
 * the server rejects the token with 400111, the token is renewed and the request is retried.
 */
internal class PollChangeLogSync(
    context: AppContext,
    channelManager: ChannelManager,
    private val channel: BaseChannel,
    private val tokenDataSource: TokenDataSource
) : BaseSync<PollChangeLogsResult>(context, channelManager) {

    /**
     * Counts 400111 retries within a single run. It is reset at the start of every run.
     */
    private var retryCount: Int = 0

    override val tag: String
        get() = PollChangeLogSync::class.simpleName ?: ""

    override fun checkValid() {
        super.checkValid()
        dev(">> PollChangeLogSync::checkValid()")
        val token: String? = tokenDataSource.token
        if (token.isNullOrEmpty() && (tokenDataSource.defaultTimestamp ?: -1L) <= 0) {
            dev("token is null or empty (${tokenDataSource.token}) and defaultTimestamp is less than 0 (${tokenDataSource.defaultTimestamp}).")
            throw SendbirdException("Invalid token and ts", 400111)
        }
    }

    fun fetchChangeLogs(channel: BaseChannel, token: Either<String, Long>): PollChangeLogsResult {
        when (val response = requestOrThrow(PollChangeLogsRequest(channel.isOpenChannel, channel.url, token))) {
            is Response2.Failure -> throw response.e
            is Response2.Success -> {
                val result = PollChangeLogsResult(context, response.value as JsonObject)
                // The cached messages carry their polls, as PollManager's change-log answer does.
                channelManager.channelCacheManager.updateMessagesWithPolls(channel.url, result.updatedPolls)
                return result
            }
        }
    }

    @Synchronized
    override fun run(runLoopHandler: ResultHandler<PollChangeLogsResult>?) {
        retryCount = 0
        dev(">> PollChangeLogSync::run() $this")
        lifeCycle = LifeCycle.RUNNING
        var tokenOrTs = TokenUtils.getTokenOrTs(tokenDataSource) ?: return
        var shouldLoadMore = true
        try {
            while (shouldLoadMore && shouldContinueLoading()) {
                if (tokenOrTs is Either.Right) {
                    val ts: Long = tokenOrTs.value
                    if (ts < 0) {
                        val e = SendbirdInvalidArgumentsException("ts should not be a negative value.")
                        w(e.message)
                        throw e
                    }
                }
                val response: PollChangeLogsResult
                try {
                    response = fetchChangeLogs(channel, tokenOrTs)
                    tokenOrTs = Either.Left(response.token)
                    shouldLoadMore = if (response.token.isEmpty()) false else response.hasMore
                } catch (e: Exception) {
                    dev("poll changelog api error: $e")
                    val sbe: SendbirdException? = e as? SendbirdException
                    if (sbe == null || sbe.code != 400111) {
                        throw SendbirdException(e)
                    }
                    tokenDataSource.invalidateToken()
                    tokenOrTs = TokenUtils.getTokenOrTs(tokenDataSource) ?: throw e
                    if (++retryCount >= 3) {
                        dev("exceeded max retry count.")
                        throw e
                    }
                    continue
                }
                runLoopHandler?.onNext(response)
            }
        } finally {
            lifeCycle = if (shouldLoadMore) LifeCycle.DISPOSED else LifeCycle.DONE
        }
    }

    override fun toString(): String {
        return "PollChangeLogSync(channel=${channel.url}, tokenDataSource=$tokenDataSource) " + super.toString()
    }
}
