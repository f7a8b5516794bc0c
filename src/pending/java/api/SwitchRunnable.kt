package api

import PendingAction
import android.os.SystemClock
import androidx.media3.exoplayer.drm.DefaultDrmSession
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.ui.PlayerView
import androidx.work.CoroutineWorker
import app.banner3.RefreshCallback
import app.callback.CacheClearCallbacks
import app.device4.ThrottledClickListener
import app.json.Response2
import app.message.BaseMessage
import billing4.GenericDelegate
import capture.TextCaptureManager
import channel.BaseChannel
import channel.ChannelType
import chat.request.GetGroupChannelRequest
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import errors.ErrorFactory
import chat.request.FeedChannelRequest
import api.AutoResender.ResendResult
import io.sentry.SentryOptions
import io.sentry.android.core.AppLifecycleIntegration
import logging2.LogTag
import logging2.Logger2
import nodes.NodeSnapshot
import nodes.NodeWithBounds
import openchannel.OpenChannelRequest
import player.MediaPreparer
import request.ChannelRequest
import rows.RowHolder
import scheduler.TaskScheduler
import semantics.ConfigLookup
import semantics.SemanticProperties
import session2.HttpAccessors
import toggle.Toggleable
import transport.ApiClient
import util.Checks
import widget.ItemTracker
import widget.ListRefresher

/**
 * One Runnable whose behaviour is picked by kind; target must have the type the matching branch
 * casts to, or run() throws ClassCastException. Any kind above 24 treats target as a
 * RefreshCallback.
 */
class SwitchRunnable private constructor(
    val kind: Int,
    val target: Any
) : Runnable {

    /**
     * Public order is (target, kind); the private primary takes them the other way round.
     */
    constructor(target: Any, kind: Int) : this(kind, target)

    /**
     * Always builds the kind 2 runnable; delegate is not used.
     */
    constructor(b2: io.sentry.android.core.a_2, delegate: GenericDelegate?) : this(2, b2)

    override fun run() {
        when (kind) {
            0 -> {
                (target as AutoResender).run {
                    // Peeks rather than polls so the head stays queued when the resend should be
                    // retried.
                    val curMessage: BaseMessage? = registeredQueue.peek()

                    // Nothing happens while offline or when the queue is empty.
                    if (curMessage != null && online.get()) {
                        val channel: BaseChannel? = try {
                            CacheClearCallbacks.sendbirdChatMain.channelManager.run {
                                val channelType: ChannelType = curMessage.channelType
                                val url: String = curMessage.channelUrl
                                // An empty channel URL cannot be looked up; the exception is
                                // caught below and treated as a missing channel.
                                if (url.isEmpty()) {
                                    val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                                    Logger2.w(e.message)
                                    throw e
                                }
                                var cachedChannel = channelCacheManager.getChannelFromCache(url)
                                // A clean cached channel is used as is; a dirty one is refreshed
                                // from the server first.
                                if (cachedChannel is BaseChannel && !cachedChannel.isDirty) {
                                    Logger2.dev("fetching channel from cache: " + cachedChannel.url)
                                } else {
                                    val request: ChannelRequest = when (channelType) {
                                        ChannelType.OPEN -> OpenChannelRequest(url, true)
                                        ChannelType.GROUP -> GetGroupChannelRequest(url, true)
                                        ChannelType.FEED -> FeedChannelRequest(url, true)
                                    }
                                    Logger2.dev("fetching channel from api: $url")
                                    // Blocks this thread until the channel request finishes.
                                    when (val remoteResult = requestQueue.send(request).get()) {
                                        is Response2.Success -> {
                                            Logger2.dev("return from remote")
                                            val value = remoteResult.value
                                            // The lock covers both the create-or-update and the
                                            // cache upsert so they happen together.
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
                                            // On a failed fetch a dirty cached channel is still
                                            // used; with no cache the error is thrown.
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
                            ResendResult.ChannelDeleted(autoResendFailed = true)
                        } else {
                            val (resentMessage, sendError) = channel.resendBaseMessageBlocking(curMessage)
                            Logger2.devt(LogTag.AUTO_RESENDER, "resend result status:" + resentMessage?.sendingStatus?.toString() + ", e:" + sendError)
                            when {
                                // With no message back, sendError is expected to be non-null; the
                                // !! throws otherwise.
                                resentMessage == null ->
                                    ResendResult.NonAutoResendableFailed(null, sendError!!)
                                sendError == null ->
                                    ResendResult.Succeeded(resentMessage)
                                // Checked before isAutoResendable so a deleted-channel error code
                                // always drops the channel's messages.
                                ChannelErrorCodes.channelDeletedErrorCodes.contains(resentMessage._errorCode) ->
                                    ResendResult.ChannelDeleted(false)
                                resentMessage.isAutoResendable ->
                                    ResendResult.AutoResendableFailed(resentMessage, sendError)
                                else ->
                                    ResendResult.NonAutoResendableFailed(resentMessage, sendError)
                            }
                        }

                        Logger2.devt(LogTag.AUTO_RESENDER, "auto resend result : $result")

                        when (result) {
                            is ResendResult.ChannelDeleted -> {
                                // Every queued message for the deleted channel is removed, not
                                // only the head.
                                channelManager.channelCacheManager.deleteChannel(curMessage.channelUrl)
                                registeredQueue.removeAll(ChannelUrlMatcher(curMessage))
                                resendHeadAndRepeat()
                            }
                            is ResendResult.Succeeded,
                            is ResendResult.NonAutoResendableFailed -> {
                                // Both success and a non-retryable failure consume the head
                                // message.
                                registeredQueue.poll()
                                resendHeadAndRepeat()
                            }
                            is ResendResult.AutoResendableFailed -> {
                            }
                        }

                        // The hook sees every result, including ones that left the queue
                        // unchanged.
                        hook?.afterHandleAutoResendResult(result)
                    }
                }
            }

            1 -> {
                (target as SentryOptions).run {
                    for (sentryOptionsObserver in optionsObservers) {
                        sentryOptionsObserver.setRelease(release)
                        sentryOptionsObserver.setProguardUuid(proguardUuid)
                        sentryOptionsObserver.setSdkVersion(sdkVersion)
                        sentryOptionsObserver.setDist(dist)
                        sentryOptionsObserver.setEnvironment(environment)
                        sentryOptionsObserver.setTags(tags)
                    }
                }
            }

            2 -> {
                (target as io.sentry.android.core.a_2).run {
                    h = SystemClock.uptimeMillis()
                    i.set(false)
                }
            }

            3 -> {
                (target as io.sentry.android.core.c_2).run {
                    a.stop()
                }
            }

            4 -> {
                (target as io.sentry.android.core.m_2).run {
                    g = endAndCollect(true, null)
                }
            }

            5 -> {
                (target as AppLifecycleIntegration).run {
                    b()
                }
            }

            6 -> {
                (target as androidx.media3.ui.b_2).run {
                    d(false)
                }
            }

            7 -> {
                (target as androidx.media3.ui.c_2).run {
                    j()
                }
            }

            8 -> {
                (target as PlayerView).run {
                    invalidate()
                }
            }

            9 -> {
                (target as DefaultDrmSessionManager.d_2).run {
                    // The c flag makes release happen at most once even if this runs again.
                    if (!c) {
                        b?.release(a)
                        `this$0`.m.remove(this)
                        c = true
                    }
                }
            }

            10 -> {
                (target as DefaultDrmSession).run {
                    release(null)
                }
            }

            11 -> {
                (target as ApiClient).run {
                    // Idle connections of every registered HTTP client are evicted, not just one.
                    for (httpClient in clientsByType.values) {
                        HttpAccessors.connectionPool(httpClient).evictAll()
                    }
                }
            }

            12 -> {
                (target as MediaPreparer.Callback).run {
                    onPrepared()
                }
            }

            13 -> {
                (target as ItemTracker.State).run {
                    position = -1
                }
            }

            14 -> {
                (target as ListRefresher.Task).run {
                    execute()
                }
            }

            15 -> {
                (target as CoroutineWorker).run {
                    // Cancellation is passed on only when f is already cancelled.
                    if (f.isCancelled) {
                        e.cancel()
                    }
                }
            }

            16 -> {
                (target as androidx.media3.exoplayer.mediacodec.b_2).run {
                    val asyncMonitor = a
                    // The counter check and the following calls happen under the monitor so
                    // concurrent decrements are seen in order.
                    synchronized(asyncMonitor) {
                        if (!m) {
                            l--
                            if (l <= 0L) {
                                // A count below zero means more decrements than increments and is
                                // reported as an IllegalStateException; exactly zero runs a().
                                if (l < 0L) {
                                    b(IllegalStateException())
                                } else {
                                    a()
                                }
                            }
                        }
                    }
                }
            }

            17 -> {
                (target as DownloadHelper).run {
                    // Throws if i is null instead of calling into nothing.
                    Checks.checkNotNull(i).onPrepared(this)
                }
            }

            18 -> {
                (target as TaskScheduler.Job).run {
                    perform()
                }
            }

            19 -> {
                (target as Toggleable).run {
                    setToggled(true)
                }
            }

            20 -> {
                (target as ThrottledClickListener).run {
                    ready = true
                }
            }

            21 -> {
                (target as PendingAction).run {
                    invoke()
                }
            }

            22 -> {
                (target as TextCaptureManager).run {
                    if (isEnabled) {
                        val view = composeView
                        // Layout is flushed first so the semantics tree read below reflects the
                        // latest frame.
                        view.flushLayout()
                        diffNodes(view.semanticsOwner.unmergedRootSemanticsNode, previousRoot)
                        diffChildren(view.semanticsOwner.unmergedRootSemanticsNode, previousRoot)
                        val map = currentSemanticsNodes
                        val mapKeys = map.keys
                        val mapMetadata = map.metadata
                        val lastGroup = mapMetadata.size - 2

                        // Walks the hash map's metadata words, eight slots per word, and visits every occupied slot
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var slot = mapMetadata[group]
                                // A metadata word whose every byte has the high bit set holds no
                                // occupied slot, so the whole group of eight is skipped.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // The last group may be partial: the expression yields 7 when
                                    // group equals lastGroup and 8 otherwise, since (group -
                                    // lastGroup).inv() is non-negative only at that point.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (index in 0 until slotCount) {
                                        // A byte below 128 marks an occupied slot; empty and
                                        // deleted markers have the high bit set.
                                        if ((slot and 0xffL) < 128L) {
                                            // Each metadata word covers eight slots, so the key
                                            // index is group * 8 + index.
                                            val key = mapKeys[(group shl 3) + index]
                                            val oldNode = previousNodes.get(key)
                                            val node = map.get(key)?.semanticsNode
                                                ?: throw ErrorFactory.create("no value for specified key")

                                            // A node with no earlier snapshot reports its current
                                            // text once, as a first appearance.
                                            if (oldNode == null) {

                                                for (textProperty in node.unmergedConfig) {
                                                    if (textProperty.key == SemanticProperties.text) {
                                                        val oldText = (ConfigLookup.getOrNull(
                                                            node.unmergedConfig,
                                                            SemanticProperties.text
                                                        ) as List<*>?)?.firstOrNull()

                                                        // prints "null" if oldText is null
                                                        onTextChanged(node.id, java.lang.String.valueOf(oldText))
                                                    }
                                                }

                                            } else {
                                                // check for nodes with same id but different text

                                                for (entry3 in node.unmergedConfig) {
                                                    if (entry3.key == SemanticProperties.text) {
                                                        val oldText = (ConfigLookup.getOrNull(
                                                            oldNode.unmergedConfig,
                                                            SemanticProperties.text
                                                        ) as List<*>?)?.firstOrNull()

                                                        val newText = (ConfigLookup.getOrNull(
                                                            node.unmergedConfig,
                                                            SemanticProperties.text
                                                        ) as List<*>?)?.firstOrNull()

                                                        // Only a changed first text value is reported;
                                                        // unchanged text on a known node stays silent.
                                                        if (oldText != newText) {
                                                            onTextChanged(node.id, java.lang.String.valueOf(newText))
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                        // Shifting right by eight brings the next slot's metadata
                                        // byte into the low position.
                                        slot = slot shr 8
                                    }
                                    // A short group can only be the last one, so the walk ends
                                    // here.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }

                        // previousNodes is rebuilt from scratch below so the next pass diffs
                        // against exactly this pass's nodes; entries for nodes that disappeared
                        // are dropped.
                        previousNodes.clear()

                        val nodes = currentSemanticsNodes
                        val nodeKeys = nodes.keys
                        val nodeValues = nodes.values
                        val nodeMetadata = nodes.metadata
                        val lastNodeGroup = nodeMetadata.size - 2
                        if (lastNodeGroup >= 0) {
                            var group = 0
                            while (true) {
                                var slot = nodeMetadata[group]
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val slotCount = 8 - ((group - lastNodeGroup).inv() ushr 31)
                                    for (index in 0 until slotCount) {
                                        if ((slot and 0xffL) < 128L) {
                                            val position = (group shl 3) + index
                                            val key = nodeKeys[position]
                                            val first = (nodeValues[position] as NodeWithBounds).semanticsNode
                                            previousNodes.set(key, NodeSnapshot(semanticsNode = first, currentSemanticsNodes = currentSemanticsNodes))
                                        }
                                        slot = slot shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastNodeGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        val first = view.semanticsOwner.unmergedRootSemanticsNode
                        // previousRoot is replaced only after the diffs above have used the old
                        // one.
                        previousRoot = NodeSnapshot(semanticsNode = first, currentSemanticsNodes = currentSemanticsNodes)
                        // Cleared last, after both the diff and the snapshot are done.
                        checkPending = false
                    }
                }
            }

            23 -> {
                (target as com.google.firebase.installations.a_2).run {
                    b(false)
                }
            }

            24 -> {
                (target as RowHolder).run {
                    val store = scrollStateStore
                    val root = binding.root
                    store.restoreScrollState(root, this)
                }
            }

            else -> {
                (target as RefreshCallback).run {
                    invoke()
                }
            }
        }
    }
}
