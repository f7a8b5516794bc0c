// Whole file moved here verbatim: the merged-lambda class ChatFragmentCallback(target, kind) of another build,
// one object standing for some thirty callbacks (window-insets listeners of the Malt top navigation views,
// Player.Listener events, ButtonDialog/ResultLauncher/CancelableTask/PushTokenHandler/ChannelSync callbacks,
// VpxDecoder's output-buffer owner, InputConnectionCompat commit-content, fragment-result and refresh listeners
// of BrowseFragment/PartyPageFragment/PartyListPageFragment/PartyMemberListDialog). Nothing in the tree
// constructs ChatFragmentCallback with any kind (TagPageFragment's ChatFragmentCallback is an import alias of
// io.HiltTagPageFragment), and its supertypes and targets are named under scrambled packages (corecompat,
// inputmethod, crashlog, dialogs, tasks, push, remote, core, consumers, observers, cancellation,
// activityresult, alerts) or read library internals (VpxDecoder.i, TalkAuthCodeActivity.h, firebase messaging
// m_2/F_, androidx.fragment.app.N_).

package externalauth2

import activityresult.ResultLauncher
import alerts.ConfirmAlertDialog
import alerts.NoticeAlertDialog
import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.MediaMetadata
import androidx.media3.decoder.DecoderOutputBuffer
import androidx.media3.decoder.VideoDecoderOutputBuffer
import androidx.media3.decoder.vp9.VpxDecoder
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network2.ErrorCallback
import cancellation.OnCancelListener
import app.channel2.ChannelManager
import sync.ChannelSync
import channelsync.TypingStatusEvent
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.selberen.benefit.extauth.presentation.ExternalAuthViewManager
import com.lorsatra.malt_android.component.navigation.top.MaltScrollableFilterTopNavigationView
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.helpers.DomainHelper
import com.lorsatra.wplay.party.chat.ImeHeightProvider
import com.lorsatra.wplay.party.partylistpage.PartyListPageFragment
import com.lorsatra.wplay.party.partypage.PartyPageFragment
import com.lorsatra.wplay.party.users.list.PartyMemberListDialog
import com.lorsatra.wplay.ui.browse.BrowseFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.m_2
import com.kakao.sdk.auth.TalkAuthCodeActivity
import com.sendbird.android.exception.SendbirdException
import consumers.FunctionConsumer
import core.Operations
import core.Response
import corecompat.ContentInfoCompat
import corecompat.OnApplyWindowInsetsListener
import corecompat.ViewCompat
import corecompat.WindowInsetsCompat
import crashlog.CrashLogger
import crashreport.ReportCoordinator
import crashreport.ReportWithSessionId
import dialogs.ButtonDialog
import inputmethod.InputConnectionCompat
import inputmethod.InputContentInfoCompat
import logging.ChatLogger
import com.branovex.android.player.AudioAttributes
import androidx.media3.common.Player
import observers.NextObserver
import androidx.paging.LoadState
import push.PushManager
import push.PushTokenConfig
import push.PushTokenHandler
import remote.RemoteCall
import io.reactivex.Emitter
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tasks.CancelableTask
import tasks.ListResult
import tasks.QueryResult
import app.malt.binding.BiCallback
import androidx.media3.common.util.ListenerSet
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

/**
 * Shared callback object; [kind] selects which behaviour applies to [target].
 */
class ChatFragmentCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) :
    SingleOnSubscribe<Boolean>, OnApplyWindowInsetsListener, NextObserver, ButtonDialog.ButtonCallback,
    ResultLauncher.Callback, Operations.BiOperation, CancelableTask.TimeoutListener, ErrorCallback,
    SwipeRefreshLayout.OnRefreshListener, FragmentResultListener, Continuation<Any?, Any?>,
    OnCompleteListener<Any?>, OnCancelListener, PushTokenHandler,
    DecoderOutputBuffer.Owner<DecoderOutputBuffer>, InputConnectionCompat.OnCommitContentListener,
    ListenerSet.Event<Any?> {

    /**
     * Ignores kind. The target must be a VpxDecoder, and the buffer must be a
     * VideoDecoderOutputBuffer, or the cast throws ClassCastException.
     */
    override fun releaseOutputBuffer(outputBuffer: DecoderOutputBuffer) {
        (target as VpxDecoder).i(outputBuffer as VideoDecoderOutputBuffer)
    }

    /**
     * Forwards both arguments to the BiCallback target. The result is cast to Unit, so any other
     * return type fails here.
     */
    override fun apply(t: Any, u: Any): Any {
        return (target as BiCallback).invoke(t, u) as Unit
    }

    /**
     * Chooses the player event by kind: 28 sends the target as MediaMetadata, and every other kind
     * sends it as AudioAttributes.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            28 -> (listener as Player.Listener).onMediaMetadataChanged(target as MediaMetadata)
            else -> (listener as Player.Listener).onAudioAttributesChanged(target as AudioAttributes)
        }
    }

    /**
     * Ignores kind and passes the target and the result, cast to ActivityResult, to the static h.
     */
    override fun onActivityResult(result: Any?) {
        TalkAuthCodeActivity.h(target as TalkAuthCodeActivity, result as ActivityResult)
    }

    /**
     * Kinds 1 and 2 give the same padding treatment to two different navigation view types. Every
     * other kind delegates the whole inset handling to ImeHeightProvider and returns its result.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            // Only the top padding changes, and it is set to the status-bar inset. For example, a
            // 24px status bar and 8px side padding become padding (8, 24, 8, bottom). Left, right
            // and bottom keep their current values, so repeated inset passes do not stack.
            1 -> {
                (target as MaltScrollableFilterTopNavigationView).setPadding(
                    (target as MaltScrollableFilterTopNavigationView).getPaddingLeft(),
                    insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                    (target as MaltScrollableFilterTopNavigationView).getPaddingRight(),
                    (target as MaltScrollableFilterTopNavigationView).getPaddingBottom()
                )
                // The insets are returned unchanged, so views further down still see and can
                // consume the same status-bar inset.
                return insets
            }
            2 -> {
                (target as MaltTopNavigationView).setPadding(
                    (target as MaltTopNavigationView).getPaddingLeft(),
                    insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                    (target as MaltTopNavigationView).getPaddingRight(),
                    (target as MaltTopNavigationView).getPaddingBottom()
                )
                return insets
            }
            else -> return ImeHeightProvider.handleWindowInsets(target as ImeHeightProvider, v, insets)
        }
    }

    /**
     * Ignores kind and calls cancel on the target.
     */
    override fun onCancel() {
        (target as androidx.fragment.app.N_2.c_2).cancel()
    }

    /**
     * The clicked action (which) is never read. Every branch dismisses the dialog whichever button
     * was pressed.
     */
    override fun onClick(dialog: ButtonDialog, which: ButtonDialog.ButtonAction) {
        when (kind) {
            // Kinds 4 and 5 run the confirm handler first and then dismiss. A null onConfirmClick
            // is skipped, but the dialog still closes.
            4 -> {
                (target as ConfirmAlertDialog).onConfirmClick?.invoke()
                dialog.dismiss()
            }
            5 -> {
                val noticeDialog = target as NoticeAlertDialog
                noticeDialog.onConfirmClick?.invoke()
                dialog.dismiss()
            }
            else -> {
                // In the fallback branch the dialog is dismissed before the listener is notified.
                // A null target skips onCancelDomain without error.
                dialog.dismiss()
                val listener = target as DomainHelper.Listener?
                listener?.onCancelDomain()
            }
        }
    }

    /**
     * Turns an IME content commit into a ContentInfoCompat and hands it to performReceiveContent
     * on the target view.
     */
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        var opts = opts
        // Permission is requested only on API 25 or higher, and only when the lowest bit of flags
        // is set. Otherwise opts is passed through unchanged.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                // If requestPermission throws, the content is rejected and false is returned
                // before any ClipData is built.
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            // A fresh or copied Bundle is used, so the extra is never written into the caller's
            // opts.
            opts =
                if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                inputContentInfo.unwrap() as Parcelable
            )
        }
        val description = inputContentInfo.description
        // The ClipData holds exactly one item, the content URI. The link URI travels separately on
        // the builder.
        val clipData = ClipData(
            description,
            ClipData.Item(inputContentInfo.contentUri)
        )
        val flags2 = ContentInfoCompat.Builder(clipData, 2)
        flags2.setLinkUri(inputContentInfo.linkUri)
        flags2.setExtras(opts)
        // The commit counts as handled (true) only when performReceiveContent returns null. Any
        // non-null result makes this return false.
        return ViewCompat.performReceiveContent(target as View, flags2.build()) == null
    }

    /**
     * Kinds 17 and 18 act on the target, and every other kind cancels a ScheduledFuture target
     * without interrupting it. The task's outcome is never inspected.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            17 -> com.google.firebase.messaging.D_2.a(target as Intent)
            18 -> (target as com.google.firebase.messaging.F_2.a_2).b.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Only the message reaches the emitter, wrapped in a plain Throwable. The call, code and
     * errorResponse are dropped.
     */
    override fun onError(
        t: RemoteCall,
        message: String,
        code: Int,
        errorResponse: ErrorResponse?
    ) {
        (target as Emitter<*>).onError(Throwable(message))
    }

    /**
     * Ignores kind and forwards the key and bundle to PartyMemberListDialog's static handler for
     * the target dialog.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        PartyMemberListDialog.handleFragmentResult(target as PartyMemberListDialog, requestKey, bundle)
    }

    /**
     * Kind 8 treats the result as a ListResult for channel sync. Every other kind wraps it as a
     * QueryResult in Response.Success.
     */
    override fun onNext(result: Any?) {
        when (kind) {
            8 -> {
                val syncResult = result as ListResult
                val channelSync = target as ChannelSync
                ChatLogger.dev(
                    "channel sync done: ${channelSync.channelManager.`getChannelCacheManager$sendbird_release`().isChannelSyncCompleted()}"
                )
                val channelManager = channelSync.channelManager
                // While sync is not complete, each page of channels is stored using the query's
                // order. Once sync reports complete, the sync timer is disposed instead, so no
                // more pages are written.
                if (!channelManager.`getChannelCacheManager$sendbird_release`().isChannelSyncCompleted()) {
                    val cacheManager = channelManager.`getChannelCacheManager$sendbird_release`()
                    val order = channelSync.query.order
                    val channels = syncResult.list
                    cacheManager.updateSyncedChannels(order, channels, null)
                } else {
                    // The timer is nullable, and disposal is skipped when it is null.
                    channelSync.syncTimer?.`dispose$sendbird_release`()
                }
            }
            else -> (target as ChannelSync.ResultHandler?)?.onResult(Response.Success(result as QueryResult))
        }
    }

    /**
     * Registers the token only when no SendbirdException came back, passing the target config's
     * isUniquePushToken. On an error it does nothing, and a null token is passed on as is.
     */
    override fun onReceived(s: String?, sendbirdException: SendbirdException?) {
        if (sendbirdException == null) {
            PushManager.INSTANCE.`registerPushToken$sendbird_release`(s, (target as PushTokenConfig).isUniquePushToken)
        }
    }

    /**
     * Kinds 13 and 14 delegate to the fragments' static refresh handlers. Kind 25 refreshes
     * HomeActivity's child fragments, and every other kind refreshes a BrowseFragment.
     */
    override fun onRefresh() {
        var act: HomeActivity
        when (kind) {
            13 -> PartyListPageFragment.handleRefresh(target as PartyListPageFragment)
            14 -> PartyPageFragment.handleRefresh(target as PartyPageFragment)
            25 -> {
                act = target as HomeActivity

                // Each child fragment is looked up by tag and reloaded only if it exists and has
                // the expected type. A missing fragment is skipped.
                val fragmentTagPoint = "PointFragment"
                val fragmentPoint = act.supportFragmentManager.findFragmentByTag(fragmentTagPoint)
                if (fragmentPoint != null) {
                    if (fragmentPoint is PointFragment) {
                        fragmentPoint.loadViewState()
                    }
                }

                val fragmentTag = "MyRewardsFragment"
                val fragment = act.supportFragmentManager.findFragmentByTag(fragmentTag)
                if (fragment != null) {
                    if (fragment is MyRewardsFragment) {
                        fragment.loadViewState()
                    }
                }
                // If b is null this throws UninitializedPropertyAccessException after both
                // fragments have been reloaded, so b must be set before a refresh reaches this
                // branch.
                var binding_ = act.b
                    ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                // The spinner is cleared right away, without waiting for the fragments' loads to
                // finish.
                binding_.swipeRefreshLayout.isRefreshing = false
            }
            else -> {
                (target as BrowseFragment).also {
                    // The view model is refreshed before the adapter, and an unset adapter throws
                    // after both view-model calls have already run.
                    it.viewModel.refreshWithHeader()
                    it.viewModel.sendPullToRefresh()
                    val browseAdapter = it.adapter
                        ?: throw UninitializedPropertyAccessException("lateinit property adapter has not been initialized")
                    browseAdapter.refresh()
                    // The footer load state is reset to NotLoading, so no loading or error footer
                    // is left over from the previous page.
                    it.loadStateAdapter.setLoadState(LoadState.NotLoading(false))
                }
            }
        }
    }

    /**
     * Ignores kind and checks every cached group channel on each timeout.
     */
    override fun onTimeout(message: Any?) {
        val channelManager = target as ChannelManager
        for (channel in channelManager.channelCache.cachedGroupChannels) {
            // An event is broadcast only for channels whose invalidation call returns true.
            // Channels it leaves unchanged produce no event.
            if (channel.`invalidateTypingStatus$sendbird_release`()) {
                channelManager.broadcast(TypingStatusEvent(channel))
            }
        }
    }

    /**
     * Builds the Single that waits for the external-auth view to close and resolves with true.
     */
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val authViewManager = target as ExternalAuthViewManager
        // The closed stream is subscribed on the io scheduler, and its events are delivered on the
        // Android main thread.
        val closedObservable = authViewManager.getExternalAuthViewClosedObservableUseCase.invoke().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // The Disposable is stored in c so AuthViewClosedListener can dispose it after emitting.
        // Errors go to the shared AuthErrorLogger and never reach the emitter.
        authViewManager.c = closedObservable.subscribe(FunctionConsumer(AuthViewClosedListener(emitter, authViewManager), 3), FunctionConsumer(AuthErrorLogger.ERROR_LOGGER, 4))
    }

    /**
     * Kind 16 turns a response Bundle into a token string, and kind 21 turns a report task into a
     * Boolean. Every other kind counts down a latch and returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            16 -> (target as m_2).run {
                // A failed task whose cause is an IOException rethrows it here. A null Bundle is
                // reported as SERVICE_NOT_AVAILABLE.
                when (val resp = task.getResult(IOException::class.java) as Bundle?) {
                    null -> throw IOException("SERVICE_NOT_AVAILABLE")
                    else -> when (val token = resp.getString("registration_id")) {
                        null -> when (val unregistered = resp.getString("unregistered")) {
                            null -> when (val err = resp.getString("error")) {
                                "RST" -> throw IOException("INSTANCE_ID_RESET")
                                // A Bundle with none of the three keys is logged with a stack
                                // trace and treated as SERVICE_NOT_AVAILABLE.
                                null -> {
                                    Log.w("FirebaseMessaging", "Unexpected response: $resp", Throwable())
                                    throw IOException("SERVICE_NOT_AVAILABLE")
                                }
                                else -> throw IOException(err)
                            }
                            else -> unregistered
                        }
                        else -> token
                    }
                }
            }
            21 -> (target as ReportCoordinator).run {
                // A failed enqueue is only logged, with the task's exception, and yields false. No
                // file is touched.
                if (!task.isSuccessful) {
                    CrashLogger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.exception)
                    false
                } else {
                    val value = task.result as ReportWithSessionId
                    CrashLogger.getLogger().d("Crashlytics report successfully enqueued to DataTransport: ${value.sessionId}")
                    val reportFile = value.reportFile
                    // The report file is deleted once the enqueue succeeds. A failed delete is
                    // only logged.
                    when (reportFile.delete()) {
                        true -> CrashLogger.getLogger().d("Deleted report file: ${reportFile.path}")
                        false -> CrashLogger.getLogger().w("Crashlytics could not delete report file: ${reportFile.path}")
                    }
                    // The result is true whenever the enqueue succeeded, whether or not the file
                    // was deleted.
                    true
                }
            }
            else -> {
                (target as CountDownLatch).countDown()
                // The latch branch returns null, so callers chained on this continuation receive
                // no value.
                null
            }
        }
    }

}
