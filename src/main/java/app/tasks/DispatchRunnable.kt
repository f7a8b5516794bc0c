/*
 * A Runnable that carries four untyped params and an operation code, then casts the params as that
 * code requires and runs one task. The tasks are finishing a chat connection, caching a sent
 * message, drawing a view for a screenshot, executing a channel request, rescheduling work, or
 * reporting discarded media data. Callers must pass params in the order and types the code
 * expects, or run fails with ClassCastException. Codes 1, 2, 4, 5 and 6 are explicit, and any
 * other code, including 3, takes the media branch.
 */
package app.tasks

import android.graphics.Canvas
import android.view.View
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import api.MessageSender
import app.callback2.ConnectHandler
import app.channel.member.User2
import app.json.Response2
import app.main.SendbirdChatMain
import app.message.BaseMessage
import channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.util.concurrent.CountDownLatch
import logging2.Logger2
import androidx.media3.exoplayer.source.MediaLoadData
import request.ChannelRequest
import session2.RequestQueueImpl as SessionRequestHandler
import transport.ResultCallback
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.Schedulers
import androidx.work.impl.Scheduler

class DispatchRunnable(
    private val param1: Any?,
    private val param2: Any?,
    private val param3: Any?,
    private val param4: Any?,
    private val operationNum: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (operationNum) {

            // Local caching jobs start before the optional handler hears the result, with param4
            // passed as the user. A null param3 skips the handler.
            1 -> {
                val chatMain = param1 as SendbirdChatMain
                val exception = param2 as SendbirdException?
                chatMain.run { startLocalCachingJobs(exception) }
                if (param3 != null) {
                    val connectHandler = param3 as ConnectHandler
                    connectHandler.onConnected(param4 as User2?, exception)
                }
            }

            2 -> {
                // A null message skips the cache upsert, but the param2 callback still runs
                // afterwards.
                val message = param1 as BaseMessage?
                if (message != null) {
                    (param3 as MessageSender).channelManager.channelCacheManager
                        .upsertMessagesAndNotify(
                            param4 as BaseChannel,
                            listOf(message)
                        )
                }
                (param2 as () -> Unit)()
            }


            4 -> {
                // The latch counts down in finally, so a waiting thread is released even when draw
                // throws, and the failure is logged at ERROR level.
                try {
                    (param1 as View).draw(param2 as Canvas)
                } catch (ignored: Throwable) {
                    (param3 as ILogger).log(
                        SentryLevel.ERROR,
                        "Taking screenshot failed (view.draw).",
                        ignored
                    )
                } finally {
                    (param4 as CountDownLatch).countDown()
                }
            }

            5 -> {
                // Runs the request on this thread. On success the body is converted with
                // asJsonObject, which Gson rejects if it is not an object. On failure the request
                // id, if given, is removed from apiRequestedRequestIds before the nullable
                // callback gets the result.
                val result = (param1 as SessionRequestHandler).execute(param2 as ChannelRequest)
                when (result) {
                    is Response2.Success -> {
                        val success =
                            result as Response2.Success<JsonElement>
                        (param3 as ResultCallback<Response2<JsonObject>>?)?.onResult(Response2.Success(success.value.asJsonObject))
                    }

                    is Response2.Failure -> {
                        (param4 as String?)?.let {
                            (param1 as SessionRequestHandler).apiRequestedRequestIds.remove(it)
                            Logger2.dev("remove requestId: %s", it)
                        }
                        (param3 as ResultCallback<Response2<JsonObject>>?)?.onResult(result)
                    }
                }
            }

            6 -> {
                // Each scheduler cancels the spec's id before scheduling runs again with the given
                // configuration and database.
                val schedulers = param1 as List<Scheduler>
                for (scheduler in schedulers) {
                    scheduler.cancel((param2 as WorkSpec).id)
                }
                Schedulers.schedule(param3 as Configuration, param4 as WorkDatabase, schedulers)
            }

            else -> {
                // Any other code reports the discarded upstream data to the listener in param2 for
                // the dispatcher's window index.
                val windowIndex = (param1 as MediaSourceEventListener.EventDispatcher).windowIndex
                (param2 as MediaSourceEventListener).onUpstreamDiscarded(
                    windowIndex,
                    param3 as MediaSource.MediaPeriodId,
                    param4 as MediaLoadData
                )
            }
        }
    }
}
