/*
 * Runs one of several unrelated small jobs, chosen by an integer kind, and casts the untyped
 * target and payload to the types that kind expects. Most branches hand off to another object,
 * such as a webview fragment, a connection state, a status updater or an event router. The
 * cache-clearing, failed-message and channel-loading branches instead do the work here and report
 * to a handler through ThreadUtils.runOnThreadOption. Callers must pair each kind with matching
 * argument types, since a mismatch throws ClassCastException when run() executes. Any kind without
 * its own branch falls through to the group channel page load at the end.
 */
package app.task

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.CacheClearCallbacks
import app.callback.SendErrorNotifier
import app.callback2.ChannelListHandler
import app.callback2.CompletionHandler3
import app.callback2.ConnectHandler
import app.channel.LoginResponse2
import app.connection.ConnectionStateManager
import app.connection2.MessageBroadcast as CompressedPayloadEvent
import app.connection2.MessageBroadcast as PayloadEvent
import app.connection2.WebSocketClientImpl as WebSocketEventRouter
import app.json.ThreadUtils
import app.json.gunzip
import app.sort.LoggerViewFragment
import channel.GroupChannel
import app.collection.BaseMessageCollection
import app.collection.ErrorResultNotifier
import app.collection.GroupChannelCollection
import app.collection.NullResultNotifier
import app.collection.SyncResultNotifier
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdTickerManager
import com.lorsatra.logger_view.ui.InitObserversCoroutine.ObserversLauncher.EventLogsObserver.EventLogsScroller
import com.lorsatra.logger_view.ui.LoggerViewData.EventData
import com.lorsatra.malt_android.component.cell.MaltCommentCell
import com.lorsatra.malt_android.typography.MaltTextView
import com.lorsatra.webtoon.ui.ViewerFragment
import com.lorsatra.wplay.webview.BaseWebviewFragment
import com.sendbird.android.exception.SendbirdException
import connection.state.ConnectionState
import logging2.Logger2
import request.Command
import snap.SnapLayout
import status.StatusPayload
import status.StatusUpdater
import kotlin.jvm.internal.Ref

/**
 * Holds no state besides its three constructor values, so running the same instance again repeats
 * the same job.
 */
public class DispatchRunnable(
    val taskKind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
    override fun run() {
        when (taskKind) {
            12 -> {
                val url = target as String
                val frag = payload as BaseWebviewFragment

                // Only the exact string "function" runs closeDialog() in the page, sent with the
                // fragment's headers; any other string makes the fragment handle a back key press
                // instead.
                if ("function" == url) {
                    frag.observableWebView.loadUrl("javascript:closeDialog()",
                        frag.headers)
                } else {
                    frag.doOnKeyBack()
                }
            }
            13 -> {
                val frag = target as LoggerViewFragment
                val events = payload as List<EventData>
                EventLogsScroller.scrollToLatest(frag, events)
            }
            16 -> {
                val textTicker = target as TextView

                val message = payload as String

                // Both widths start at 0, so the first pass never breaks and always measures and
                // pads at least once.
                var textWidth = 0f
                var viewWidth = 0f

                // pad with spaces until the text is wider than the view, then append the message
                for (i in 0..50) {
                    // The test uses the widths measured on the previous pass, before its three
                    // spaces were appended, so the text ends up one padding step wider than the
                    // width that passed the test. The loop runs at most 51 passes. Example: with
                    // an empty text and a view of width 0, pass one measures 0 against 0 and
                    // appends spaces, and pass two breaks once the spaces measure above 0.
                    if (textWidth > viewWidth) {
                        break
                    }

                    val text: CharSequence = textTicker.text

                    textWidth = textTicker.paint.measureText(text, 0, text.length)
                    viewWidth = textTicker.width.toFloat()

                    textTicker.text = "$text   "
                }

                // The message goes after the padding, so it begins just past the view's right
                // edge.
                val newText: CharSequence = textTicker.text.toString() + message
                textTicker.text = newText
            }
            17 -> {
                val manager = target as ConnectionStateManager

                val handler = payload as ConnectHandler

                // Calls whatever socket state object the manager holds at this moment, passing the
                // manager so that state can act on it.
                manager.socketState.get().connect(manager, handler)
            }
            18 -> {
                val manager = target as ConnectionStateManager

                val command = payload as Command

                // The Command must actually be a LoginResponse2, or this cast throws.
                manager.socketState.get().onLogiReceived(manager, command as LoginResponse2)
            }
            19 -> {
                val manager = target as ConnectionStateManager

                val e = payload as SendbirdException

                (manager.socketState.get() as ConnectionState).onWebSocketFailedUnexpectedly(manager, e)
            }
            21 -> {
                val statusUpdater = target as StatusUpdater

                // status payload
                val payload = payload as StatusPayload

                // update status.
                statusUpdater.updateStatus(payload.first, payload.second)
            }
            22 -> {
                val bytes = target as ByteArray

                // The decompressed bytes are wrapped and broadcast through this router's
                // broadcaster.
                val router = payload as WebSocketEventRouter

                // uncompress payload
                val decompressed = bytes.gunzip()

                // broadcast event
                if (decompressed != null) {
                    router.broadcaster.broadcast(CompressedPayloadEvent(decompressed))
                }
            }
            23 -> {
                val router = target as WebSocketEventRouter

                val message = payload as String

                // broadcast event
                router.broadcaster.broadcast(PayloadEvent(message))
            }
            24 -> {
                val textView = target as MaltTextView

                val cell = payload as MaltCommentCell

                MaltCommentCell.updateShowMoreVisibility(textView, cell)
            }
            25 -> {
                val context = target as Context

                val handler = payload as CompletionHandler3

                // The cache is cleared on the thread running this task, and its result reaches the
                // handler wrapped in SendErrorNotifier.
                val result = CacheClearCallbacks.clearCachedDataBlocking(context)

                val notifier = SendErrorNotifier(result)

                ThreadUtils.runOnThreadOption(handler, notifier)
            }
            26 -> {
                val child = target as SnapLayout.SnapChild

                val parent = payload as ViewGroup

                parent.removeView(child)
            }
            27 -> {
                val fragment = target as ViewerFragment

                val list = payload as RecyclerView

                // The scroll listener is added only while the fragment's binding is non-null, so
                // nothing is attached otherwise.
                if (fragment.binding != null) {
                    list.addOnScrollListener(fragment.scrollListener)
                }
            }
            28 -> {
                val completionHandler = payload as CompletionHandler3

                val coll = target as BaseMessageCollection<*>

                // Success reports NullResultNotifier and any Exception from either step reports
                // ErrorResultNotifier, so the handler is called exactly once.
                try {
                    coll.prepareLoad()
                    coll.channelManager.channelCacheManager.deleteAllFailedMessages(coll._channel)

                    ThreadUtils.runOnThreadOption(completionHandler, NullResultNotifier)
                } catch (e: Exception) {
                    ThreadUtils.runOnThreadOption(completionHandler, ErrorResultNotifier(e))
                }
            }
            else /* case 29 */ -> {
                // Any kind not matched above lands here.
                val coll = target as GroupChannelCollection

                val handler = payload as ChannelListHandler

                // channel list for callback
                val filteredResults = ArrayList<GroupChannel>()

                // error result for callback
                var error: SendbirdException? = null

                try {
                    coll.ensureInitialized()

                    // When hasMore is false, nothing is loaded, and the finally block still
                    // notifies the handler with an empty list.
                    if (coll._hasMore.get()) {
                        Logger2.dev(">> " + "GroupChannelCollection" + "::loadMore() hasMore=" + coll._hasMore.get())

                        while (true) {
                            // The offset is the current channel count, so each page continues
                            // after the channels already held.
                            val offset = coll.channels.size

                            // hasMore flag and channels of the response
                            val response = coll.changeLogRequester.load(offset)

                            // has more
                            coll._hasMore.set(response.first)

                            // groupChannel result
                            val results = response.second

                            // keep only the channels that are not in the collection yet
                            val filtered = synchronized(coll.channels) {
                                // Filtering happens under the channels lock, so the callback only
                                // gets channels that were new. addChannels still receives the full
                                // page.
                                results.filterNot { coll.channels.contains(it) }
                            }
                            filteredResults.addAll(filtered)

                            // update base timestamp
                            coll.updateBaseTimestamp(results)

                            // add channels to collection
                            if (results.isNotEmpty()) {
                                coll.addChannels(results)
                            }

                            Logger2.dev(
                                "++ load next result hasMore=${coll.hasMore}, result size=${results.size}, filteredSize=${filteredResults.size}, limit=${coll.query.limit}"
                            )
                            // Loads again only while more remain, no new channel has been found
                            // yet and the network is connected. Example: if a page of 20 channels
                            // holds only known ones and hasMore is true, the next request starts
                            // at the new, larger offset. Because filteredResults accumulates
                            // across pages, the first page with any new channel ends the loop.
                            if (coll._hasMore.get() && filteredResults.isEmpty() && coll.context.isNetworkConnected()) {
                                continue
                            }

                            val changeLogToken = coll.changeLogsToken.get()
                            // Change logs are requested only when no token is stored yet, whether
                            // null or empty.
                            if (changeLogToken == null || changeLogToken.isEmpty()) {
                                coll.requestChangeLogs()
                            }

                            break
                        }
                    }
                } catch (e: Exception) {
                    // Any failure ends the loop and is passed to the handler as a
                    // SendbirdException.
                    error = SendbirdException(e)
                } finally {
                    // need more
                    val needMore =
                        coll._hasMore.get() && coll.channels.isEmpty()
                    coll.needMore.set(needMore)

                    // Runs in finally, so the handler is notified after success and after failure
                    // alike, with the error, which may be null, and the accumulated new channels.
                    val notifier = SyncResultNotifier(Ref.ObjectRef<SendbirdException?>().also { it.element = error }, filteredResults, coll)

                    ThreadUtils.runOnThreadOption(handler, notifier)
                }
            }
        }
    }
}
