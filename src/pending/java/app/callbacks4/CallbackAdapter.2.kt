package app.callbacks4

import scheduling.Uploader
import androidx.media3.exoplayer.ExoPlayerImpl

// Branches of app.callbacks4.CallbackAdapter: kind 16 of execute() `when (kind)` and kind 2 of invoke(listener) `when (kind)`.
// They are lambda bodies from inside libraries that read those libraries' private members:
// datatransport (Uploader.clientHealthMetricsStore) and media3 (ExoPlayerImpl.ComponentListener and its
// outer player). Nothing in the app builds these kinds (the tree builds kinds 18 and 20).

        16 -> { (target as Uploader).clientHealthMetricsStore.resetClientMetrics(); return null }
        // Reads the metadata from the outer player each time the event is delivered, not from a
        // value captured when the event was queued.
        2 -> { listener.onMediaMetadataChanged((target as ExoPlayerImpl.ComponentListener).`this$0`.mediaMetadata) }

// Further members of app.callbacks4.CallbackAdapter, moved here verbatim with the imports and supertypes
// only they use (MediaPeriodHolder.Factory, SynchronizationGuard.CriticalSection<Any?>,
// HintUtils.SentryConsumer<Flushable>). They are lambda bodies from inside libraries that read private
// members: Sentry (EnvelopeSender's logger in accept; LifecycleWatcher.lastUpdatedSession in run(scope)'s
// else branch), media3 (ExoPlayerImplInternal's load control, media source list, track selector and
// renderer capabilities in create) and datatransport (the stores and WorkInitializer's store and
// scheduler in execute, whose kind 16 stands above). Nothing in the app builds these kinds as app code
// (androidx/activity/f_2's kind 18 is itself datatransport's WorkInitializer lambda).

import persistence.ClientHealthMetricsStore
import persistence.EventStore
import scheduling.WorkInitializer
import synchronization.SynchronizationGuard
import androidx.media3.exoplayer.ExoPlayerImplInternal
import androidx.media3.exoplayer.MediaPeriodHolder
import androidx.media3.exoplayer.MediaPeriodInfo
import io.sentry.EnvelopeSender
import io.sentry.SentryLevel
import io.sentry.android.core.LifecycleWatcher
import io.sentry.hints.Flushable
import io.sentry.util.HintUtils

    /**
     * Reports a warning when the flush does not finish in time, then returns without retrying; the
     * sender is taken from target.
     */
    override fun accept(flushable: Flushable) {
        val sender = target as EnvelopeSender
        if (!flushable.waitFlush()) {
            sender.logger.log(SentryLevel.WARNING, "Timed out waiting for envelope submission.")
        }
    }

    /**
     * Builds each period holder from the internal player's current collaborators, so every holder
     * shares the player's allocator, track selector and media source list.
     */
    override fun create(info: MediaPeriodInfo, rendererPositionOffsetUs: Long): MediaPeriodHolder {
        val playerInternal = target as ExoPlayerImplInternal
        val allocator = playerInternal.loadControl.allocator
        val mediaSourceList = playerInternal.mediaSourceList
        val emptyTrackSelectorResult = playerInternal.emptyTrackSelectorResult
        val rendererCapabilities = playerInternal.rendererCapabilities
        val trackSelector = playerInternal.trackSelector
        return MediaPeriodHolder(rendererCapabilities, rendererPositionOffsetUs, trackSelector, allocator, mediaSourceList, info, emptyTrackSelectorResult)
    }

    /**
     * Kinds 15 to 17 map to store operations. Any other kind is treated as a WorkInitializer, and
     * a target of another type fails its cast.
     */
    override fun execute(): Any? { when (kind) {
        15 -> { return (target as ClientHealthMetricsStore).loadClientMetrics() }
        17 -> { return (target as EventStore).cleanUp() }
        else -> {
            val initializer = target as WorkInitializer
            // Reschedules every active context with attempt number 1, so none of them carries a
            // retry count from before; an empty list schedules nothing.
            for (context in initializer.store.loadActiveContexts()) {
                initializer.scheduler.schedule(context, 1)
            }
            return null
        }
    } }

    // run(scope: IScope), `when (kind)` else branch:
        else -> {
            val lastUpdatedSession = (target as LifecycleWatcher).lastUpdatedSession
            // Records the session start only once; zero means no value has been recorded yet, so
            // later callbacks leave it unchanged.
            if (lastUpdatedSession.get() == 0L) {
                val session = scope.getSession()
                if (session != null && session.getStarted() != null) {
                    lastUpdatedSession.set(session.getStarted()!!.time)
                }
            }
        }

// Further pieces of app.callbacks4.CallbackAdapter, moved here verbatim with the imports and the supertype only
// they use (OnApplyWindowInsetsListener): onApplyWindowInsets, kind 13 of onClick(dialog, buttonType) `when (kind)`
// and the `else` branch of onRefresh() `when (kind)`. They read classes of another build of the app that exist
// nowhere in the tree: insets.WindowInsetsObserver (with currentInsets and toRect; the tree's
// app.ui.common.ViewInsetsObserver keeps its insets private and applies them with its own listener),
// feedback.FeedbackPrompt, and video.VideoFeedFragment (with viewModel.refresh(); the tree's
// onboarding.TutorialVideoFragment refreshes its adapter from its own listener). Nothing in the app builds
// these kinds (the tree builds kinds 18 and 20).

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.lorsatra.domain.share.entity.Domain
import com.lorsatra.wplay.helpers.SupportUtils
import feedback.FeedbackPrompt
import insets.WindowInsetsObserver
import video.VideoFeedFragment

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val observer = target as WindowInsetsObserver
        val rect = WindowInsetsObserver.toRect(insets)
        val current = observer.currentInsets
        // Notifies the observer only when the insets really change, and reuses the same rect
        // instance. The original insets are returned unchanged, so children still receive them.
        if (current != rect) {
            current.set(rect)
            observer.onInsetsChanged(current)
        }
        return insets
    }

        13 -> {
            val prompt = target as FeedbackPrompt
            dialog.dismiss()
            val activity = prompt.activity
            SupportUtils.sendFeedback(activity, null, activity.getString(2132018244), null)
        }
        else -> {
            val fragment = target as VideoFeedFragment
            fragment.viewModel.refresh()
            fragment.onboardingStatsController.onSwipeRefresh(Domain.VIDEO)
        }
