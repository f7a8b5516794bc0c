/*
 * Turns blocking states into broadcasts addressed to the host package, and collapses repeats of
 * the same action while one is still pending. Each post method first cancels every queue through
 * InteractExecutor, then requestBroadcast records the action code in a shared set and schedules a
 * message 150 ms later on a main-looper handler. The handler broadcasts the action name and
 * removes the code, so the same action can be requested again. makeWatcherFilter builds a filter
 * for the four action names the post methods send.
 */
package com.zenrovel.cashblock.business.data.interact.basement

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zenrovel.cashblock.domain.basement.block.BlockActionType
import com.zenrovel.cashblock.domain.support.extension.getHostPackageName
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder
import com.zenrovel.cashblock.library.pixel.Pixelog
import java.util.Collections

class InteractEventBus private constructor(private val context: Context) {

    private val sourceName = "InteractEventBus"
    private val appPackageName: String by lazy { context.getHostPackageName() }
    /**
     * Codes of actions that are scheduled but not yet broadcast; it is written by callers on any
     * thread and cleared by the main-thread handler, hence the synchronized wrapper.
     */
    private val eventSets = Collections.synchronizedSet(hashSetOf<Int>())

    private fun requestBroadcast(blockActionType: BlockActionType, callback: () -> Unit) {
        // add returns false while the code is still pending, so a second postForbidden within the
        // 150 ms window gives one broadcast, runs no callback and logs only the ignore entry.
        if (eventSets.add(blockActionType.actionCode)) {
            Settings.pixel.info(null, sourceName) {
                """
                requestBroadcast -> sendMessageDelayed {
                |   delayMillis: 150,
                |   actionCode: ${blockActionType.actionCode},
                |   actionName: ${blockActionType.actionName}
                }
                """.trimIndent()
            }
            this.eventSets.add(blockActionType.actionCode)
            // what carries the code for the set cleanup and obj carries the name that becomes the
            // intent action.
            onActionHandler.sendMessageDelayed(Message().also {
                it.what = blockActionType.actionCode
                it.obj = blockActionType.actionName
            }, 150)
            callback()
        } else {
            Settings.pixel.info(null, sourceName) {
                """
                requestBroadcast -> ignore {
                |   actionCode: ${blockActionType.actionCode},
                |   actionName: ${blockActionType.actionName}
                }
                """.trimIndent()
            }
        }
    }

    /**
     * Queues are cancelled even when the broadcast itself is ignored as a duplicate.
     */
    fun postForbidden() {
        InteractExecutor.cancelToAllQueue(context)
        this.requestBroadcast(BlockActionType.FORBIDDEN) {
            Settings.pixel.info(null, sourceName) { "postForbidden" }
        }
    }

    fun postInspection() {
        InteractExecutor.cancelToAllQueue(context)
        this.requestBroadcast(BlockActionType.INSPECTION) {
            Settings.pixel.info(null, sourceName) { "postInspection" }
        }
    }

    fun postServiceClosed() {
        InteractExecutor.cancelToAllQueue(context)
        this.requestBroadcast(BlockActionType.SERVICE_CLOSED) {
            Settings.pixel.info(null, sourceName) { "postServiceClosed" }
        }
    }

    fun postUnauthorized() {
        InteractExecutor.cancelToAllQueue(context)
        this.requestBroadcast(BlockActionType.UNAUTHORIZED) {
            Settings.pixel.info(null, sourceName) { "postUnauthorized" }
        }
    }

    /**
     * Initialized at construction, so it is ready before any post method runs even though it is
     * declared below them.
     */
    private val onActionHandler = MessageHandler()

    // Sends each queued action as a broadcast to the host package on the main thread.
    inner class MessageHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val actionCode: Int = msg.what
            // Relies on requestBroadcast always setting obj to the action name.
            val actionName: String = msg.obj.toString()
            Intent().apply {
                // Limits delivery to the host package's receivers.
                setPackage(this@InteractEventBus.appPackageName)
                action = actionName
            }.also {
                context.sendBroadcast(it)
            }
            // Clearing the code only after sending keeps duplicates suppressed until the broadcast
            // has actually gone out.
            if (eventSets.contains(actionCode)) {
                eventSets.remove(actionCode)
            }
            Settings.pixel.info(null, sourceName) {
                """
                ActionHandler -> handleMessage {
                |   actionCode: $actionCode,
                |   actionName: $actionName
                }
                """.trimIndent()
            }
        }
    }

    /**
     * Instances come only through SingletonContextHolder, since the constructor is private.
     */
    companion object : SingletonContextHolder<InteractEventBus>(::InteractEventBus) {

        /**
         * Receivers register with this so they hear exactly the actions the post methods
         * broadcast.
         */
        fun makeWatcherFilter(): IntentFilter {
            return IntentFilter().also {
                it.addAction(BlockActionType.UNAUTHORIZED.actionName)
                it.addAction(BlockActionType.FORBIDDEN.actionName)
                it.addAction(BlockActionType.INSPECTION.actionName)
                it.addAction(BlockActionType.SERVICE_CLOSED.actionName)
            }
        }
    }
}
