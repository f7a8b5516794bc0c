/*
 * Adapts many unrelated callback interfaces (player listeners, Rx combiners, fragment results,
 * dialog buttons, swipe refresh, sync results, bitmap processing, Sentry scope and lazy
 * evaluation) onto one class holding an untyped target and an integer kind. The framework or
 * caller invokes whichever interface method applies, and that method casts target to the type it
 * needs. Where a method serves several cases it switches on kind. Both fields are set once at
 * construction, so the creator must pair each kind with a target of the matching runtime type, or
 * the cast throws ClassCastException when the callback fires.
 */
package app.callbacks4

import channel.GroupChannel
import sync.BaseSync
import sync.MessageChangeLogsResult
import sync.PollChangeLogsResult
import ui.error.PlaybackErrorHandler as DeviceErrorResultHandler
import app.tellenia.MessageDialog
import logging.Logger
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.VideoSize
import api.MessageSyncRunner as ChannelChangeLogSync
import api.MessageRepository
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import app.json.Either

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.Metadata
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenvitec.imageloader.Options
import com.zenvitec.imageloader.Options.BitmapProcessor
import com.lorsatra.wplay.ui.qualezo.QualeZoFragment
import com.lorsatra.wplay.ui.category.tags.CategoryTagsFragment

import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.PropagationContext
import io.sentry.ScopeCallback
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.cache.AndroidEnvelopeCache
import io.sentry.util.LazyEvaluator

import java.util.concurrent.atomic.AtomicReference

/** One object serving many small callbacks; [kind] selects which one an instance performs on [target]. */
class CallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) :
    ListenerSet.Event<Player.Listener>,
    io.reactivex.functions.BiFunction<Any, Any, Any>,
    io.reactivex.functions.Function3<Any, Any, Any, Any>,
    FragmentResultListener,
    MessageDialog.OnButtonClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    BaseSync.ResultHandler<Any>,
    BitmapProcessor,
    LazyEvaluator.Evaluator<Boolean>,
    ScopeCallback {

    /**
     * The target is treated as a two-argument function, and its result must be a List; a null or
     * non-list result makes the cast throw.
     */
    override fun apply(first: Any, second: Any): Any { return (target as (Any, Any) -> Any?).invoke(first, second) as List<*> }

    override fun evaluate(): Boolean { return AndroidEnvelopeCache.hasStartupCrashMarker(target as SentryAndroidOptions) }

    /**
     * Only kinds 0, 1, 3, 4 and 5 are matched explicitly, so any other kind, including 2, reaches
     * the DeviceInfo branch; for example, kind 2 casts target to DeviceInfo. Kinds 1 and 4 both
     * deliver cues, as a CueGroup or as a plain List<Cue> respectively.
     */
    override fun invoke(listener: Player.Listener) { when (kind) {
        0 -> { listener.onTrackSelectionParametersChanged(target as TrackSelectionParameters) }
        1 -> { listener.onCues(target as CueGroup) }
        3 -> { listener.onMetadata(target as Metadata) }
        4 -> { listener.onCues(target as List<Cue>) }
        5 -> { listener.onVideoSizeChanged(target as VideoSize) }
        else -> { listener.onDeviceInfoChanged(target as DeviceInfo) }
    } }

    /**
     * Every kind retries the view model of the tags fragment; the dialog and the button type
     * pressed are both ignored.
     */
    override fun onClick(dialog: MessageDialog, buttonType: MessageDialog.ButtonType) { when (kind) {
        else -> { (target as CategoryTagsFragment).viewModel.retry() }
    } }

    /**
     * The kind is not consulted here; the action string in the bundle alone chooses the outcome.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val handler = target as DeviceErrorResultHandler
        // Only "cancel" and "devices_removed" are acted on; a missing or unknown action, or a null
        // resultListener, does nothing.
        when (result.getString("action")) {
            "cancel" -> handler.resultListener?.onCancel()
            "devices_removed" -> handler.resultListener?.onErrorSolved()
        }
    }

    /**
     * Kind 19 handles poll change logs and every other kind handles message change logs, so the
     * result's runtime type must match the kind.
     */
    override fun onNext(result: Any) { when (kind) {
        19 -> {
            val pollResult = result as PollChangeLogsResult
            // After logging the counts and token, the result is passed on as the Left side of
            // Either; a null callback target skips delivery.
            Logger.d("++ updatedPolls size=" + pollResult.updatedPolls.size + ", deletedPollIds size=" +
                pollResult.deletedPollIds.size + ", token=" + pollResult.token)
            (target as MessageRepository.PollChangeLogCallback?)?.onResult(Either.Left(pollResult))
        }
        else -> {
            val changeLogsResult = result as MessageChangeLogsResult
            val changeLogSync = target as ChannelChangeLogSync
            Logger.d("Changelogs onNext: " + changeLogSync.channel.url + ", result: " + changeLogsResult)
            // Only a non-empty token is stored, so an empty token leaves the previously saved one
            // in place for the next sync.
            if (changeLogsResult.token.length > 0) {
                changeLogSync.channelToken.set(changeLogsResult.token)
            }
            val channel = changeLogSync.channel
            // Only group channels are forwarded to the change-log handler; for other channels the
            // sole effect is the token update.
            if (channel.isGroupChannel && channel is GroupChannel) {
                changeLogSync.messageSyncManagerChangeLogsHandler?.onNext(channel, changeLogsResult)
            }
        }
    } }

    /**
     * Only kind 14 triggers a refresh; a swipe with any other kind is ignored.
     */
    override fun onRefresh() { when (kind) {
        14 -> { (target as QualeZoFragment).viewModel.refresh() }
    } }

    /**
     * Processing is delegated unchanged to the BitmapProcessor held in target.
     */
    override fun process(bitmap: Bitmap): Bitmap { return (target as Options.BitmapProcessor).process(bitmap) }

    /**
     * Kinds 25 and 26 write into the scope, while 27 reads the scope's user into the
     * AtomicReference so the caller can collect it after the callback runs; other kinds do
     * nothing.
     */
    override fun run(scope: IScope) { when (kind) {
        25 -> { scope.setPropagationContext(target as PropagationContext) }
        26 -> { scope.setTransaction(target as ITransaction) }
        27 -> { (target as AtomicReference<Any?>).set(scope.getUser()) }
    } }

    /**
     * Both branches perform the same three-argument call, and the result must be a List, as in the
     * two-argument form.
     */
    override fun apply(first: Any, second: Any, third: Any): Any { when (kind) {
        8 -> { return (target as (Any, Any, Any) -> Any?).invoke(first, second, third) as List<*> }
        else -> { return (target as (Any, Any, Any) -> Any?).invoke(first, second, third) as List<*> }
    } }
}
