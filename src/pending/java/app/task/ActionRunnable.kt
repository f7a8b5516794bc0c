package app.task

import channel.GroupChannel as T0_2
import Ss.t1_2
import app.tracking.Analytics
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Trace
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.workers.ConstraintTrackingWorker
import animation.showWithDissolve
import api.ApiCall
import com.zenvitec.booster.internal.feature.banner.presentation.BannerListAdapter
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.malt_android.component.cell.MaltBestCommentCell
import com.lorsatra.malt_android.component.header.MaltListPageHeader
import com.lorsatra.wplay.R
import com.lorsatra.wplay.tv.fragment.TvGuidanceDialogFragment
import com.lorsatra.wplay.tv.fragment.TvPinFragment
import com.lorsatra.wplay.tv.fragment.main.TvMainFragment
import com.lorsatra.wplay.ui.setting.account.SettingAccountFragment
import com.lorsatra.wplay.view.widget.WindingButton
import com.lorsatra.wplay.webview.WebViewPage
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar
import deferred.DeferredTask
import dialog.DialogButtonAction
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.Job
import motion.FloatValueView
import app.navigation3.NavigationRequest
import app.player.launch.PlayerLauncher
import preference.PrefUtil
import row.ContentRowViewHolder
import screen.DismissibleFragment
import app.search.event.SearchBarView
import search.SearchBarViewHelper
import session.RemoveCookiesCallback
import session.SessionManager
import app.cell.viewholder.TheaterRowViewHolder
import app.cell.viewholder.TheaterSnapRowViewHolder
import app.analytics.TrackingEvent
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.tv.main.AppSettingsDialogListener
import app.tv.main.TvMainResultListener
import video.VideoSurfaceHolder
import x5.v_2

/**
 * Runs one of several deferred actions chosen by actionId, casting target to the type that id
 * expects. A target of the wrong type throws ClassCastException, and any id outside 0 to 28 falls
 * to the last branch.
 */
class ActionRunnable(val target: Any?, val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> with(target as androidx.media3.exoplayer.video.a_2) {
                // Counts one release down and flushes d only when the count reaches zero. The
                // check throws if more releases than acquisitions drove it below zero, with the
                // count as its message.
                m--
                if (m <= 0) {
                    check(m == 0) { m.toString() }
                    d.flush()
                }
            }
            
            // Runs the worker named in the input data only while its constraints hold. Every exit
            // settles future as failed or retry, except a successful delegate start, whose result
            // is forwarded later.
            1 -> with(target as ConstraintTrackingWorker) {
                // Make sure the worker being delegated hasn't been cancelled yet.
                if (future.isCancelled) {
                    return@with
                }
                val className = inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger = Logger.get()
                // A missing or empty class name cannot be delegated, so the work fails rather than
                // retries.
                if (className == null || className.isEmpty()) {
                    logger.error(A5.a_2.a, "No worker to delegate to.")
                    A5.a_2.setFailed(future)
                    return@with
                }
                delegate = workerFactory.createWorkerWithDefaultFallback(
                    applicationContext,
                    className,
                    e,
                )
                if (delegate == null) {
                    logger.debug(A5.a_2.a, "No worker to delegate to.")
                    A5.a_2.setFailed(future)
                    return@with
                }
                val workManagerImpl = WorkManagerImpl.getInstance(applicationContext)
                val workSpecDao = workManagerImpl.workDatabase.workSpecDao()
                val workSpecId = id.toString()
                val workSpec = workSpecDao.getWorkSpec(workSpecId)

                // Without a stored spec there are no constraints to track, so the work fails.
                if (workSpec == null) {
                    A5.a_2.setFailed(future)
                    return@with
                }
                val trackers = workManagerImpl.trackers
                val workConstraintTrackerImpl = s5.e_2(trackers)
                val taskExecutor = workManagerImpl.workTaskExecutor
                val dispatcher = taskExecutor.taskCoroutineDispatcher
                val job = s5.f_2.listen(
                    workConstraintTrackerImpl,
                    workSpec,
                    dispatcher,
                    this,
                )
                // Once the outer future completes for any reason, action 2 cancels the constraint
                // listener job so it stops watching trackers.
                future.addListener(ActionRunnable(job, 2), v_2())

                // Delegate only if the constraints are met.
                if (workConstraintTrackerImpl.areAllConstraintsMet(workSpec)) {
                    logger.debug(A5.a_2.a, "Constraints met for delegate $className")
                    try {
                        val delegated = delegate!!
                        val innerFuture = delegated.startWork()
                        // The delegate's own future is forwarded to the outer one through action 3
                        // on the background executor, which is why this path returns without
                        // settling future here.
                        innerFuture.addListener(BinaryActionRunnable(3, this, innerFuture), backgroundExecutor)
                        return@with
                    } catch (throwable: Throwable) {
                        logger.debug(A5.a_2.a, "Delegated worker $className threw exception in startWork.", throwable)
                        // The flag g is read under the lock on f. When it shows the constraints
                        // went unmet while the delegate was starting, the exception is treated as
                        // retryable instead of a failure.
                        synchronized(f) {
                            if (g) {
                                logger.debug(A5.a_2.a, "Constraints were unmet, Retrying.")
                                A5.a_2.setRetry(future)
                            } else {
                                A5.a_2.setFailed(future)
                            }
                        }
                    }
                } else {
                    logger.debug(
                        A5.a_2.a,
                        "Constraints not met for delegate $className. Requesting retry.",
                    )

                    // Unmet constraints are not an error, so the work is rescheduled instead of
                    // failed.
                    A5.a_2.setRetry(future)
                }
            }
            
            2 -> with(target as Job) {
                cancel(null)
            }
            
            // Listeners hear about the destroyed surface before it is released, so none of them
            // draws into a released surface. Both fields are then nulled so a second run does
            // nothing.
            3 -> with(target as VideoSurfaceHolder) {
                currentSurface?.let { surface ->
                    listeners.forEach {
                        it.onVideoSurfaceDestroyed(surface)
                    }
                }
                surfaceTexture?.release()
                currentSurface?.release()
                surfaceTexture = null
                currentSurface = null
            }
            
            4 -> with(target as WindingButton) {
                binding.windingTimeImage.showWithDissolve()
            }
            
            5 -> with(target as SessionManager) {
                val cookieManager = SessionManager.webViewCookieManager
                // A null cookie manager skips both calls. flush persists the removal to storage.
                cookieManager?.removeAllCookies(RemoveCookiesCallback())
                cookieManager?.flush()
            }
            
            6 -> with(target as TvPinFragment) {
                // Guards against a second run navigating or finishing the activity twice.
                if (pinFinished) {
                    return@with
                }
                pinFinished = true
                when (pinType) {
                    // The first entry is carried forward as prevPin so the ONCE_MORE screen can
                    // compare the second entry.
                    TvPinFragment.PinType.SET_PIN -> {
                        NavigationRequest.with(activity, TvScreen.PIN)
                            .setBundle(
                                TvArgsBuilder(requireActivity())
                                    .pinType(TvPinFragment.PinType.ONCE_MORE)
                                    .prevPin(pin)
                                    .build(),
                            )
                            .start()
                    }

                    TvPinFragment.PinType.ONCE_MORE -> {
                        Analytics.sendEvent(TrackingEvent.SETUP_PARENTAL_PIN.setParameter(mapOf("action" to "setup")))
                        if (pendingAction != null && pendingAction is PendingAction.Watch) {
                            val code = (pendingAction as PendingAction.Watch).code
                            if (code != null) {
                                PlayerLauncher.start(
                                    requireActivity(),
                                    code,
                                    (pendingAction as PendingAction.Watch).getHomeRecommendationStats(),
                                    (pendingAction as PendingAction.Watch).getMappingSource(),
                                    true,
                                )
                            }
                        }
                        // Results: RESULT_OK when both entries match, -5 when they differ.
                        if (prevPin == pin) {
                            requireActivity().setResult(Activity.RESULT_OK)
                        } else {
                            requireActivity().setResult(-5)
                        }
                        requireActivity().finish()
                    }

                    TvPinFragment.PinType.CHECK_PIN -> {
                        // The activity finishes whether or not the PIN matched. A mismatch only
                        // shows a toast.
                        if (TvPinFragment.checkPin(pin)) {
                            if (pendingAction is PendingAction.Watch) {
                                PlayerLauncher.start(requireActivity(), pendingAction as PendingAction.Watch, true)
                            } else if (pendingAction is PendingAction.ContentDetail) {
                                NavigationRequest.with(requireContext(), TvScreen.DETAIL)
                                    .setBundle(
                                        TvArgsBuilder(requireContext())
                                            .contentCode((pendingAction as PendingAction.ContentDetail).code)
                                            .build(),
                                    )
                                    .start()
                            }
                        } else {
                            Toast.makeText(requireContext(), R.string.txt_tv_pin_mismatch, Toast.LENGTH_SHORT).show()
                        }
                        requireActivity().finish()
                    }

                    TvPinFragment.PinType.REMOVE_PIN -> {
                        Analytics.sendEvent(TrackingEvent.SETUP_PARENTAL_PIN.setParameter(mapOf("action" to "remove")))
                        if (TvPinFragment.checkPin(pin)) {
                            // Both the stored PIN and its salt are removed, then -3 is returned as
                            // the result.
                            PrefUtil.remove("PrefUtil\$Preference", "tv_pin")
                            PrefUtil.remove("PrefUtil\$Preference", "salt")
                            requireActivity().setResult(-3)
                        } else {
                            Toast.makeText(activity, R.string.txt_tv_pin_mismatch, Toast.LENGTH_SHORT).show()
                        }
                        requireActivity().finish()
                    }

                    else -> {}
                }
            }
            
            7 -> with(target as DismissibleFragment) {
                activity?.finish()
            }
            
            8 -> with(target as TvMainFragment) {
                activity?.let { activity ->
                    TvGuidanceDialogFragment.Builder(activity)
                        .icon(R.drawable.ic_profile_logo_144)
                        .title(R.string.question_you_are_using_test_device)
                        .description(R.string.tv_main_choice_screen_popup)
                        .buttonATitle(R.string.filter_setting_reset_doc)
                        .buttonBTitle(R.string.action_cancel)
                        .onButtonA(DialogButtonAction(5, activity, this))
                        .onButtonB(
                            TvMainResultListener(this),
                        )
                        .onDismissListener(AppSettingsDialogListener(activity))
                        .build()
                        .show(activity.supportFragmentManager)
                }
            }
            
            9 -> with(target as WebViewPage) {
                baseActivity?.finish()
            }
            
            // false lets a task that is already running complete without interruption.
            10 -> with(target as ScheduledFuture<*>) {
                cancel(false)
            }
            
            // A finishing activity is never recreated. From API 28 recreate() is called directly.
            11 -> with (target as Activity) {
                if (!this.isFinishing) {
                    val apiLevel = Build.VERSION.SDK_INT
                    if (apiLevel >= 28) {
                        recreate()
                    } else {
                        // Relaunch through the activity thread by reflection; any failure falls back to recreate().
                        val isApi26Or27 = apiLevel == 26 || apiLevel == 27
                        val relaunchMethod = K1.g_2.f
                        run attempt@{
                            // On 26 and 27 the reflective relaunch method must exist. On every
                            // level at least one of e or d must be non-null, or plain recreate()
                            // is used.
                            if ((!isApi26Or27 || relaunchMethod != null) && (K1.g_2.e != null || K1.g_2.d != null)) {
                                val token: Any
                                val activityThread: Any
                                val application: Application
                                val callbacks: K1.g_2.a_2
                                try {
                                    // A null token or activity thread, or any reflective failure,
                                    // falls through to the plain recreate() below.
                                    token = K1.g_2.c.get(this) ?: return@attempt
                                    activityThread = K1.g_2.b.get(this) ?: return@attempt
                                    application = this.application
                                    callbacks = K1.g_2.a_2(this)
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                } catch (throwable: Throwable) {
                                    return@attempt
                                }
                                val handler = K1.g_2.g
                                try {
                                    // d_2 is posted before the relaunch. In the finally, e_2 is
                                    // posted with the same application and callbacks even if the
                                    // relaunch throws.
                                    handler.post(K1.d_2(callbacks, token))
                                    try {
                                        if (isApi26Or27) {
                                            // Only 26 and 27 call the method directly with this
                                            // token and fixed arguments. Other levels call
                                            // recreate() inside the same callback setup.
                                            relaunchMethod!!.invoke(
                                                activityThread,
                                                token,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false,
                                            )
                                        } else {
                                            recreate()
                                        }
                                    } finally {
                                        handler.post(K1.e_2(application, callbacks))
                                    }
                                    // Success returns here so the fallback recreate() is not run a
                                    // second time.
                                    return
                                } catch (throwable: Throwable) {
                                }
                            }
                        }
                        recreate()
                    }
                }
            }
            
            12 -> with(target as FloatValueView) {
                applyValue(0f)
            }
            
            13 -> with(target as YouTubePlayerSeekBar) {
                g.text = ""
            }
            
            14 -> with(target as Pt.e_2) {
                b_5.broadcast(Pt.j_2)
            }
            
            15 -> MaltBestCommentCell.updateShowMoreVisibility(target as MaltBestCommentCell)
            
            16 -> with(target as androidx.compose.ui.platform.f_2) {
                v0 = false
                // v0 is cleared first, so the flag resets even when the check below throws. A null
                // p0 throws, and any stored event other than a hover exit is an error.
                val event = p0!!
                if (event.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
                    o(event)
                } else {
                    error("The ACTION_HOVER_EXIT event was not cleared.")
                }
            }
            
            // Each trace section closes in a finally, so begin and end calls stay balanced if a
            // step throws. K is cleared only after both steps complete.
            17 -> with (target as androidx.compose.ui.platform.g_2) {
                Trace.beginSection("measureAndLayout")
                try {
                    d.g()
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    c()
                } finally {
                    Trace.endSection()
                }
                K = false
            }
            
            18 -> SearchBarViewHelper.runDeferred(target as SearchBarView)
            
            19 -> with(target as T0_2) {
                // Messages cached before N for this url are removed before the broadcast goes out.
                channelManager.channelCacheManager.deleteMessagesBefore(this@with.url, N)
                channelManager.broadcastInternal(t1_2(this))
            }
            
            20 -> with (target as MaltListPageHeader) {
                // layout is null until the first layout pass. Only the last line is checked: with
                // lineCount 3, line index 2 shows whether the text was cut off.
                if (descriptionView.layout != null) {
                    showMoreView.visibility =
                        if (descriptionView.layout.getEllipsisCount(descriptionView.lineCount - 1) > 0) View.VISIBLE else View.GONE
                }
            }
            
            21 -> with(target as () -> Unit) {
                invoke()
            }
            
            22 -> with(target as TheaterRowViewHolder) {
                scrollStateHolder.restoreScrollState(binding.rowContainer.rowView, this)
            }
            
            23 -> with(target as TheaterSnapRowViewHolder) {
                scrollStateHolder.restoreScrollState(binding.rowContainer.rowView, this)
            }
            
            24 -> with(target as BannerListAdapter.BannerViewHolder) {
                // Clicks are allowed again on the banner root.
                a.root.isClickable = true
            }
            
            25 -> with(target as SettingAccountFragment) {
                viewModel.loadUserSetting()
                // -3 is returned as the result after the settings reload is requested.
                requireActivity().setResult(-3)
            }
            
            26 -> DeferredTask.finish(target as DeferredTask)
            
            27 -> with(target as ApiCall) {
                // A null error listener makes this a no-op.
                errorListener?.onError(source, reason, statusCode, errorResponse)
            }
            
            28 -> with(target as ContentRowViewHolder) {
                scrollStateHolder.restoreScrollState(binding.rowContainer.rowView, this)
            }
            
            else -> with(target as androidx.activity.e_2) {
                invalidateMenu()
            }
        }
    }
}
