/*
 * A Runnable that carries one untyped target and an integer action id, and when run casts the
 * target to the type that id expects and performs one fixed step on it. The steps include
 * cancelling a coroutine Job or ScheduledFuture, finishing a screen, acting on a finished PIN
 * entry, toggling a show-more view, restoring row scroll state and invoking a stored lambda. Each
 * id must be paired with a target of the matching type. A mismatch or a null target fails with an
 * exception only when run executes, not at construction.
 */
package app.task

import channel.GroupChannel
import channel.MessageOffsetBroadcaster
import app.tracking.Analytics
import app.connection2.OpenedBroadcast
import app.connection2.WebSocketClientImpl
import android.app.Activity
import android.view.View
import android.widget.Toast
import app.passcode.ui.ViewUtil2.showWithDissolve
import app.apierror.ApiErrorHandler as ApiCall
import com.zenvitec.booster.internal.feature.banner.presentation.BannerListAdapter
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.malt_android.component.cell.MaltBestCommentCell
import com.lorsatra.malt_android.component.header.MaltListPageHeader
import com.lorsatra.wplay.R
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment as TvGuidanceDialogFragment
import com.lorsatra.wplay.tv.fragment.TvPinFragment
import com.lorsatra.wplay.tv.fragment.main.TvMainFragment
import com.lorsatra.wplay.ui.setting.account.SettingAccountFragment
import com.lorsatra.wplay.view.widget.WindingButton
import com.lorsatra.wplay.webview.BaseWebviewFragment as WebViewPage
import deferred.DeferredTask
import app.auth.subscription.UserListResponseHandler as DialogButtonAction
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.Job
import app.navigation3.NavigationRequest
import app.player.launch.PlayerLauncher
import app.util.SharedPrefHelper as PrefUtil
import app.drawable2.BrowseRowViewHolder as ContentRowViewHolder
import app.tv.injection.TvSuccessFragment as DismissibleFragment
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

class ActionRunnable(val target: Any?, val actionId: Int) : Runnable {
    override fun run() {
        // Ids without their own branch fall to the final else branch, which treats the target as a
        // ComponentActivity. Id 3, for example, needs an activity as its target.
        when (actionId) {
            
            
            2 -> with(target as Job) {
                // A null cause cancels the Job with the default cancellation exception.
                cancel(null)
            }
            
            
            4 -> with(target as WindingButton) {
                showWithDissolve(binding.windingTimeImage)
            }
            
            5 -> with(target as SessionManager) {
                // The manager is read once into a local, so both calls use the same instance. When
                // it is null, both steps are skipped.
                val cookieManager = webViewCookieManager
                cookieManager?.removeAllCookies(RemoveCookiesCallback())
                cookieManager?.flush()
            }
            
            6 -> with(target as TvPinFragment) {
                // This flag makes the handler act once per fragment. A second run returns at this
                // point without navigating or finishing.
                if (pinFinished) {
                    return@with
                }
                pinFinished = true
                when (pinType) {
                    // The first entry reopens the PIN screen in ONCE_MORE mode and passes the
                    // typed pin as prevPin, so the next screen can compare the two entries.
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
                        // Playback starts only when the confirmation matches, the pending action
                        // is a Watch and its code is non-null. Each use re-reads pendingAction and
                        // casts it again.
                        if (previousPin == pin && pendingAction != null && pendingAction is PendingAction.Watch) {
                            val code = (pendingAction as PendingAction.Watch).code
                            if (code != null) {
                                PlayerLauncher.start(
                                    requireActivity(),
                                    code,
                                    (pendingAction as PendingAction.Watch).homeRecommendationStats,
                                    (pendingAction as PendingAction.Watch).mappingSource,
                                    true,
                                )
                            }
                        }
                        // The result is RESULT_OK (-1) when the two entries match and -5 when they
                        // differ, so the caller can tell the two cases apart.
                        if (previousPin == pin) {
                            requireActivity().setResult(Activity.RESULT_OK)
                        } else {
                            requireActivity().setResult(-5)
                        }
                        requireActivity().finish()
                    }

                    TvPinFragment.PinType.CHECK_PIN -> {
                        // A correct pin resumes a pending Watch or opens the detail screen for a
                        // ContentDetail. Any other pending action leads only to the finish below.
                        // A wrong pin shows a toast, and the activity finishes in every case.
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
                        // The event is sent before the check, so it is logged even when the pin
                        // does not match.
                        Analytics.sendEvent(TrackingEvent.SETUP_PARENTAL_PIN.setParameter(mapOf("action" to "remove")))
                        if (TvPinFragment.checkPin(pin)) {
                            // Both stored values, tv_pin and salt, are removed together, and
                            // result -3 is set. On a mismatch the result is left unchanged.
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
                // When the fragment has no activity, the call does nothing.
                activity?.finish()
            }
            
            8 -> with(target as TvMainFragment) {
                // The dialog is built only while the fragment is attached. Button A goes to
                // DialogButtonAction with id 5, button B to TvMainResultListener and dismissal to
                // AppSettingsDialogListener.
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
            
            10 -> with(target as ScheduledFuture<*>) {
                // Passing false does not interrupt a task that is already running. It only stops a
                // task that has not started.
                cancel(false)
            }
            
            
            
            
            14 -> with(target as WebSocketClientImpl) {
                // Listeners on the client's broadcaster receive OpenedBroadcast.
                broadcaster.broadcast(OpenedBroadcast)
            }
            
            15 -> MaltBestCommentCell.updateShowMoreVisibility(target as MaltBestCommentCell)
            
            
            
            18 -> SearchBarViewHelper.runDeferred(target as SearchBarView)
            
            19 -> with(target as GroupChannel) {
                // Cached messages for this channel's url older than messageOffsetTimestamp are
                // deleted first, and the broadcast carrying the channel follows.
                channelManager.channelCacheManager.deleteMessagesBefore(this@with.url, messageOffsetTimestamp)
                channelManager.broadcastInternal(MessageOffsetBroadcaster(this))
            }
            
            20 -> with (target as MaltListPageHeader) {
                // The layout is null until the text has been laid out, and then nothing changes.
                // With lineCount 3, line index 2 is checked: an ellipsis count of 5 shows the more
                // view, and 0 hides it with GONE.
                if (descriptionView.layout != null) {
                    showMoreView.visibility =
                        if (descriptionView.layout.getEllipsisCount(descriptionView.lineCount - 1) > 0) View.VISIBLE else View.GONE
                }
            }
            
            // The cast to a function type is unchecked at runtime. Invoking the result runs the
            // stored lambda with no arguments.
            21 -> with(target as () -> Unit) {
                invoke()
            }
            
            22 -> with(target as TheaterRowViewHolder) {
                // The saved scroll state is applied to the row view, with the holder itself passed
                // along. Ids 23 and 28 repeat this step for their own holder types.
                scrollStateHolder.restoreScrollState(binding.rowContainer.rowView, this)
            }
            
            23 -> with(target as TheaterSnapRowViewHolder) {
                scrollStateHolder.restoreScrollState(binding.rowContainer.rowView, this)
            }
            
            24 -> with(target as BannerListAdapter.BannerViewHolder) {
                // This restores click handling on the banner item's root view.
                binding.root.isClickable = true
            }
            
            25 -> with(target as SettingAccountFragment) {
                // User settings are reloaded, and the activity result is set to -3, the same code
                // the PIN removal path uses.
                viewModel.loadUserSetting()
                requireActivity().setResult(-3)
            }
            
            26 -> DeferredTask.finish(target as DeferredTask)
            
            27 -> with(target as ApiCall) {
                // The stored query type, message, code and response are forwarded to the callback.
                // When no callback is set, nothing happens.
                errorCallback?.onError(queryType, errorMessage, errorCode, errorResponse)
            }
            
            28 -> with(target as ContentRowViewHolder) {
                scrollStateHolder.restoreScrollState(binding.rowContainer.rowView, this)
            }
            
            else -> with(target as androidx.activity.ComponentActivity) {
                // This asks the activity to rebuild its options menu. Any id without a branch of
                // its own ends here.
                invalidateMenu()
            }
        }
    }
}
