/*
 * Queues PENDING messages registered for automatic resending and, while online, submits resend
 * work to a single-thread executor. register accepts a PENDING message once per request id, flags
 * it, upserts it into the channel cache with notification, and starts a resend if online.
 * onConnected and onDisconnected flip the online flag and start or cancel that work. cancelAll
 * also lets the cache manager cancel every queued message and empties the queue.
 */
package api

import app.channel2.ChannelManager
import app.message.BaseMessage
import app.message.SendingStatus
import channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import executor.ExecutorFactory
import logging2.LogTag
import logging2.Logger2
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicReference

internal class AutoResender constructor(
    internal val channelManager: ChannelManager
) {

    /**
     * Unbounded thread-safe queue; register and loadAutoResendRegisteredMessages append to it, and
     * only cancelAll empties it.
     */
    internal val registeredQueue: BlockingQueue<BaseMessage> = LinkedBlockingQueue()

    /**
     * Every access happens under this object's monitor; it grows by one per resendHeadAndRepeat
     * call and is emptied only by cancelAll or onDisconnected.
     */
    private val futures: MutableList<Future<*>> = mutableListOf()

    /**
     * One worker thread, so submitted runnables run one at a time in submission order.
     */
    private val executor: ExecutorService = ExecutorFactory.newSingleThreadExecutor("at-res")

    /**
     * Shared across threads, so it is kept in an atomic reference.
     */
    internal val online = AtomicReference(false)

    internal var hook: ResendResultListener? = null

    @Synchronized
    fun cancelAll() {
        Logger2.devt(LogTag.AUTO_RESENDER, "clearAll")
        // cancel(true) also interrupts a runnable that is already executing.
        futures.forEach {
            it.cancel(true)
        }
        futures.clear()

        // A snapshot of the queue is handed over before the queue is cleared, and each message the
        // cache manager returns is sent to every handler as a local upsert.
        channelManager.channelCacheManager.cancelAutoResendMessages(registeredQueue.toList()).also {
            channelManager.broadcastInternal { handler ->
                it.forEach(handler::onLocalMessageUpserted)
            }
        }
        registeredQueue.clear()
    }

    fun loadAutoResendRegisteredMessages() {
        // Adds every loaded message as is, without the request-id check that register makes.
        registeredQueue.addAll(channelManager.channelCacheManager.loadAllPendingMessages())
    }

    @Synchronized
    fun onConnected() {
        Logger2.devt(LogTag.AUTO_RESENDER, "onConnected")
        // Set before the submit, so any register that takes the lock afterwards also triggers a
        // resend.
        online.set(true)
        resendHeadAndRepeat()
    }

    @Synchronized
    fun onDisconnected() {
        Logger2.devt(LogTag.AUTO_RESENDER, "onDisconnected")
        online.set(false)
        futures.forEach {
            it.cancel(true)
        }
        futures.clear()
    }

    fun register(channel: BaseChannel, message: BaseMessage): Boolean {
        // Returns false for any non-PENDING message; a duplicate and a newly added message both
        // return true.
        if (message.sendingStatus != SendingStatus.PENDING) return false

        registeredQueue.apply {
            // already registered under the same request id
            if (any { it.requestId == message.requestId }) return true

            message.apply {
                isAutoResendRegistered = true
                sendingStatus = SendingStatus.PENDING
            }

            // The cache upsert and its notification happen before the message enters the queue.
            channelManager.channelCacheManager.upsertMessagesAndNotify(
                channel,
                listOf(message)
            )

            Logger2.devt(LogTag.AUTO_RESENDER, "register new message")
            add(message)
            // Reading online and submitting under one lock keeps onDisconnected from clearing the
            // flag and cancelling futures between the two steps.
            synchronized(this@AutoResender) {
                if (online.get()) {
                    resendHeadAndRepeat()
                }
            }
        }
        return true
    }

    /**
     * Synchronized, so futures are never added concurrently with cancelAll or onDisconnected.
     */
    @Synchronized
    internal fun resendHeadAndRepeat() {
        Logger2.devt(LogTag.AUTO_RESENDER, "resendHeadAndRepeat called [queue : ${registeredQueue.size}]")
        SwitchRunnable(this, 0).let {
            executor.submit(it).apply {
                futures.add(this)
            }
        }
    }

    sealed class ResendResult {
        class Succeeded(val message: BaseMessage) : ResendResult() {
            override fun toString(): String {
                return "Succeeded(message=${message.summarizedToString()})"
            }
        }

        class AutoResendableFailed(val message: BaseMessage, val e: SendbirdException) : ResendResult() {
            override fun toString(): String {
                return "AutoResendableFailed(message=${message.summarizedToString()}, e=$e)"
            }
        }

        /**
         * Unlike the other failure case, the message may be null here.
         */
        class NonAutoResendableFailed(val message: BaseMessage?, val e: SendbirdException) : ResendResult() {
            override fun toString(): String {
                return "NonAutoResendableFailed(message=${message?.summarizedToString()}, e=$e)"
            }
        }

        data class ChannelDeleted(val failOnGetChannel: Boolean) : ResendResult()
    }

    internal interface ResendResultListener {
        fun afterHandleAutoResendResult(result: ResendResult)
    }
}
