/*
 * Pages through group channel change logs. Paging starts from a stored token or a default
 * timestamp and follows each returned token until none comes back or the job stops. run drives the
 * loop, fetchChangeLogs sends one request through requestOrThrow and turns the reply into
 * ChannelChangeLogsResult, and each page goes to the optional handler. A failure with code 400111
 * invalidates the stored token and retries from a fresh token or timestamp.
 */
package sync

import app.channel2.ChannelManager
import app.json.Either
import app.json.Response2
import app.main.AppContext
import app.message.params.ChangeLogParams
import com.sendbird.android.exception.SendbirdException
import api.message.request.MyGroupChannelChangeLogsWithTypesRequest
import logging2.LogTag
import logging2.Logger2
import app.token.TokenDataSource
import app.token.TokenUtils
import transport.HttpClientType

internal class ChannelChangeLogsSync(
    context: AppContext,
    channelManager: ChannelManager,
    private val params: ChangeLogParams,
    private val tokenDataSource: TokenDataSource
) : BaseSync<ChannelChangeLogsResult>(context, channelManager) {
    private var retryCount: Int = 0;

    override val tag: String
        get() = ChannelChangeLogsSync::class.simpleName ?: ""

    @Throws(SendbirdException::class)
    override fun checkValid() {
        super.checkValid()
        Logger2.dev(">> ChannelChangeLogsSync::checkValid()")
        tokenDataSource.run {
            // Rejects only when both sources are unusable, e.g. token "" with defaultTimestamp
            // null or 0; a non-positive timestamp counts as missing.
            if (token.isNullOrEmpty() && (defaultTimestamp ?: -1) <= 0) {
                Logger2.dev("token is null or empty ($token) and defaultTimestamp is less than 0 ($defaultTimestamp).")
                throw SendbirdException("Invalid token and ts", 400111)
            }
        }
    }

    @Throws(Exception::class)
    private fun fetchChangeLogs(tokenOrTs: Either<String, Long>): ChannelChangeLogsResult {
        Logger2.dev("getMyGroupChannelChangeLogsBlocking($tokenOrTs)")
        return requestOrThrow(
                MyGroupChannelChangeLogsWithTypesRequest(
                        tokenOrTimestamp = tokenOrTs,
                        changeLogsParams = params,
                        currentUser = context.currentUser,
                                okHttpType = HttpClientType.BACK_SYNC
                )
        ).run {
            // A Failure rethrows the error it carries instead of returning a result.
            when (this) {
                is Response2.Success -> ChannelChangeLogsResult.newInstance(channelManager, value)
                is Response2.Failure -> throw e
            }
        }

    }

    @Synchronized
    @Throws(SendbirdException::class)
    override fun run(runLoopHandler: ResultHandler<ChannelChangeLogsResult>?) {
        retryCount = 0;
        Logger2.dev(">> ChannelChangeLogsSync::run()")
        lifeCycle = LifeCycle.RUNNING
        // When neither a token nor a timestamp is available, the method returns without fetching.
        var targetOrE = TokenUtils.getTokenOrTs(tokenDataSource) ?: return
        var changeLogResult: ChannelChangeLogsResult
        var hasMore = true
        try {
            while (hasMore && shouldContinueLoading()) {
                Logger2.dev("retryCount: $retryCount");
                try {
                    changeLogResult = fetchChangeLogs(targetOrE).also {
                        // An empty or missing token ends paging even if the page reports hasMore,
                        // e.g. token "" with hasMore true stops after this page.
                        it.token?.takeIf { token -> token.isNotEmpty() }?.also { token ->
                            targetOrE = Either.Left(token)
                            hasMore = it.hasMore
                        } ?: run {
                            Logger2.devt(
                                LogTag.CHANNEL_SYNC,
                                "token is [${it.token}]. turning off hasMore (actual ${it.hasMore})."
                            )
                            hasMore = false
                        }
                    }
                } catch (e: Exception) {
                    Logger2.dev("channel changelog api error with token: $e")
                    // Only code 400111 is retried. retryCount is not reset between pages, so the
                    // third such failure in one run is rethrown, which allows at most two retries.
                    if (e is SendbirdException && e.code == 400111) {
                        tokenDataSource.invalidateToken()
                        targetOrE = TokenUtils.getTokenOrTs(tokenDataSource) ?: throw e;
                        retryCount++
                        if (retryCount >= 3) {
                            Logger2.dev("exceeded max retry count.");
                            throw e
                        }
                    } else {
                        // All other errors, including cancellation by dispose, are wrapped and end
                        // the run.
                        throw SendbirdException(e)
                    }
                    continue
                }
                // Reached only after a successful fetch, once targetOrE and hasMore already
                // reflect this page.
                runLoopHandler?.onNext(changeLogResult)
            }
        } finally {
            // If hasMore is still true, disposal or an exception cut the loop short, so the job
            // ends DISPOSED; the setter ignores this if the job has already finished.
            if (hasMore) {
                lifeCycle = LifeCycle.DISPOSED
            } else {
                lifeCycle = LifeCycle.DONE
            }
        }
        Logger2.dev("retryCount: $retryCount");
    }

    override fun toString(): String {
        return "ChannelChangeLogsSync(params=$params, tokenDataSource=$tokenDataSource) ${super.toString()}"
    }

}
