package api

import PendingAction
import android.os.SystemClock
import androidx.media3.exoplayer.drm.DefaultDrmSession
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.ui.PlayerView
import androidx.work.CoroutineWorker
import app.banner3.RefreshCallback
import billing4.GenericDelegate
import capture.TextCaptureManager
import errors.ErrorFactory
import io.sentry.SentryOptions
import io.sentry.android.core.AppLifecycleIntegration
import nodes.NodeSnapshot
import nodes.NodeWithBounds
import player.MediaPreparer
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

// Branches of api.SwitchRunnable.run() `when (kind)`, kinds 1-19 and 21-24 and the `else` branch, moved here verbatim
// with the imports only they use, together with the secondary constructor that builds kind 2. Most are runnable
// bodies from inside libraries that read those libraries' private or obfuscated members: Sentry (1-5: SentryOptions'
// observers, io.sentry.android.core a_2/c_2/m_2, AppLifecycleIntegration), media3 (6-10, 16, 17: media3-ui b_2/c_2,
// PlayerView, DefaultDrmSessionManager.d_2, the package-private DefaultDrmSession, mediacodec b_2, DownloadHelper),
// WorkManager (15: CoroutineWorker's future and job), compose-ui (22: the content-capture pass over the semantics
// nodes) and Firebase Installations (23: a_2). The others read classes of another build that exist nowhere in the
// tree (player.MediaPreparer, widget.ItemTracker, widget.ListRefresher, scheduler.TaskScheduler, toggle.Toggleable,
// PendingAction, rows.RowHolder, app.banner3.RefreshCallback) or the private client map of transport.ApiClient (11).
// Nothing in the app builds these kinds (the tree builds kind 0, AutoResender); without the `else` branch an unlisted
// kind does nothing.

    /**
     * Always builds the kind 2 runnable; delegate is not used.
     */
    constructor(b2: io.sentry.android.core.a_2, delegate: GenericDelegate?) : this(2, b2)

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
