/*
 * Checks the arguments for poll operations, builds the matching request and sends it with a
 * callback that turns the response into a result for the caller's handler. Invalid arguments never
 * reach a queue. They are logged as a warning and reported to the handler at once as a
 * SendbirdInvalidArgumentsException. Most methods send on the constructor's requestQueue, but
 * getPollChangeLogs, updatePoll and votePoll send on context.requestQueue instead. The callback
 * classes shared between operations take an integer kind that selects how each one handles the
 * response.
 */
package app.poll

import api.message.request.PollChangeLogsRequest
import app.auth.subscription.DialogClickListener
import app.callback.ResultDispatcher
import app.callback2.ChangeLogsHandler
import app.callback2.CompletionHandler
import app.callback2.CompletionHandler3
import app.callback2.PollOptionHandler as PollOptionCallback
import app.callback2.PollVoteHandler as VotePollCallback
import app.channel.VotePollRequest as PollVoteRequest
import app.channel2.ChannelManager
import app.dispatch2.MultiCallback
import app.json.Either
import app.json.Response2
import app.main.AppContext
import app.message.params.PollCreateParams as CreatePollParams
import app.message.params.GetPollParams
import app.message.params.UpdatePollParams
import app.poll.request.ChannelPollVoteRequest
import app.poll.request.CreatePollRequest
import app.poll.request.GetPollRequest
import app.poll.request.PollRetrievalRequest
import app.poll.request.UpdatePollOptionRequest
import app.poll.request.UpdatePollRequest
import app.poll.request.VotePollOptionRequest
import channel.BaseChannel
import channel.ChannelType
import com.google.gson.JsonObject
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import logging2.Logger2
import session2.RequestQueue
import transport.ResultCallback

internal class PollManager(
    val context: AppContext,
    val requestQueue: RequestQueue,
    val channelManager: ChannelManager,
) {
    fun createPoll(params: CreatePollParams, handler: CompletionHandler) {
        // Local helper so every validation failure is logged and reported the same way, with a
        // null result.
        fun fail(message: String) {
            val ex = SendbirdInvalidArgumentsException(message)
            Logger2.w(ex.message)
            handler.onResult(null, ex)
        }

        // The checks run in order and stop at the first failure. A params with an empty title and
        // no options reports only the title error.
        if (params.title.isEmpty()) {
            fail("title should not be empty in params=$params")
            return
        }
        if (params.optionTexts.isEmpty()) {
            fail("options should be non-empty in params=$params")
            return
        }
        // Catches blank entries such as listOf("Yes", ""), which pass the non-empty list check
        // above.
        if (params.optionTexts.any { it.isEmpty() }) {
            fail("Each option text should not be empty. params=$params")
            return
        }

        val request = CreatePollRequest(params)
        // With kind 0, PollResponseHandler builds a Poll from a successful response or passes on
        // the failure's exception.
        val callback = PollResponseHandler(this, handler, 0)
        requestQueue.send(request, callback)
    }

    fun deletePoll(pollId: Long, handler: CompletionHandler3) {
        val request = GetPollRequest(pollId, context.currentUser)
        val callback: ResultCallback<Response2<JsonObject>> = ResultDispatcher(handler, 2)
        requestQueue.send(request, callback)
    }

    fun deletePollOption(pollId: Long, pollOptionId: Long, handler: CompletionHandler3) {
        val request = VotePollOptionRequest(pollId, pollOptionId, context.currentUser)
        val callback: ResultCallback<Response2<JsonObject>> = ResultDispatcher(handler, 1)
        requestQueue.send(request, callback)
    }

    fun getPoll(params: GetPollParams, handler: CompletionHandler) {
        fun fail(message: String) {
            val ex = SendbirdInvalidArgumentsException(message)
            Logger2.w(ex.message)
            handler.onResult(null, ex)
        }
        // A pollId of 0 passes this check, because only negative ids are rejected.
        if (params.pollId < 0) {
            fail("pollId(${params.pollId}) should be set correctly.")
            return
        }
        if (params.channelUrl.isEmpty()) {
            fail("channelUrl shouldn't be empty.")
            return
        }

        val request = PollRetrievalRequest(params)
        val callback = DialogClickListener(this, params, 11, handler)
        requestQueue.send(request, callback)
    }

    fun getPollChangeLogs(
        channelType: ChannelType,
        channelUrl: String,
        tokenOrTimestamp: Either<String?, Long>,
        handler: ChangeLogsHandler?,
    ) {
        // Only a timestamp is range-checked; a token, including null, goes through unchecked. With
        // no handler, an invalid call returns silently without logging.
        if (tokenOrTimestamp is Either.Right && tokenOrTimestamp.value < 0L) {
            if (handler != null) {
                val ex = SendbirdInvalidArgumentsException("ts should not be a negative value.")
                Logger2.w(ex.message)
                handler.onResult(null, null, false, null, ex)
            }
            return
        }

        // Only whether the channel is open is passed on, so every other ChannelType is sent as
        // false.
        val request = PollChangeLogsRequest(channelType == ChannelType.OPEN, channelUrl, tokenOrTimestamp)
        val callback = DialogClickListener(this, channelUrl, handler, 14)
        context.requestQueue.send(request, callback)
    }

    fun getPollOption(
        pollId: Long,
        id: Long,
        channelType: ChannelType,
        channelUrl: String,
        handler: PollOptionCallback,
    ) {
        val request = ChannelPollVoteRequest(pollId, id, channelType, channelUrl, context.currentUser)
        val callback = MultiCallback(6, this, handler)
        requestQueue.send(request, callback)
    }

    fun updatePoll(
        channelUrl: String,
        pollId: Long,
        params: UpdatePollParams,
        handler: CompletionHandler,
    ) {
        val request = UpdatePollRequest(pollId, params)
        val callback = DialogClickListener(this, channelUrl, handler, 13)
        context.requestQueue.send(request, callback)
    }

    fun updatePollOption(
        pollId: Long,
        pollOptionId: Long,
        optionText: String,
        handler: CompletionHandler,
    ) {
        // Only the empty string is rejected, so a whitespace-only text such as " " is still sent.
        if (optionText.isEmpty()) {
            val ex = SendbirdInvalidArgumentsException("optionText should not be empty.")
            Logger2.w(ex.message)
            handler.onResult(null, ex)
            return
        }

        val request = UpdatePollOptionRequest(pollId, pollOptionId, optionText, context.currentUser)
        // Kind 1 runs the same code in PollResponseHandler as kind 0 and yields a Poll on success.
        val callback = PollResponseHandler(this, handler, 1)
        requestQueue.send(request, callback)
    }

    fun votePoll(
        channel: BaseChannel,
        pollId: Long,
        pollOptionIds: List<Long>,
        handler: VotePollCallback,
    ) {
        val request = PollVoteRequest(pollId, pollOptionIds, channel.channelType, channel.url)
        val callback = DialogClickListener(this, channel, 12, handler)
        // Unlike the other methods, this one uses the send overload that takes a leading true
        // flag.
        context.requestQueue.send(true, request, callback)
    }
}
