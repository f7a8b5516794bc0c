/*
 * Maps each kind of download failure to a user-facing reaction: most cases build a MessageDialog
 * whose buttons hand the caller's dismissException, retryCallback or a DialogButtonListener flow
 * to listeners, while the client-limit case chains two fragment dialogs through fragment results.
 * ResultListener carries that chain: the error detail dialog's result leads to the device
 * management dialog, whose result can trigger a retry. invoke itself never calls the caller's
 * callbacks; it only passes them to dialog and result listeners.
 */
package app.download.ui

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import app.analytics.TrackingEvent
import app.auth.subscription.DialogClickListener
import app.tellenia.DialogCallbacks
import app.tellenia.MessageDialog
import app.devices.ErrorDetailDialog
import app.devices.ManageDeviceDialog
import app.tracking.Analytics
import com.lorsatra.domain.download.exception.DownloadException
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.player.module.download.DownloadDeviceManager

class DownloadErrorHandler : app.download2.DownloadErrorHandler {
    /**
     * One instance serves both steps of the client-limit flow: it is registered first under
     * error_detail_dialog and then re-registers itself under ManageDeviceFragment, keeping the
     * activity and both callbacks across the two dialogs. It casts the activity to
     * FragmentActivity, which invoke checks before creating it.
     */
    class ResultListener(
        private val activity: Activity,
        private val dismissException: () -> Unit,
        private val retryCallback: () -> Unit,
    ) : FragmentResultListener {
        /**
         * After reacting, the listener for the key just received is cleared, so each registration
         * fires at most once, while a ManageDeviceFragment listener set during the first step
         * stays until its own result arrives.
         */
        override fun onFragmentResult(
            requestKey: String,
            result: Bundle
        ) {
            if (requestKey == "error_detail_dialog") {
                // Any result from the error detail dialog dismisses the pending exception, before
                // deciding whether to open device management.
                dismissException()
                // Only click_action leads on to device management; any other or missing action
                // just falls through to clearing the listener.
                when (result.getString("action")) {
                    "click_action" -> {
                        (activity as FragmentActivity)
                            .supportFragmentManager
                            .setFragmentResultListener("ManageDeviceFragment", activity, this)

                        // The ManageDeviceFragment listener is registered before this dialog is
                        // shown, so the result it sends is already listened for.
                        ManageDeviceDialog.newInstance(ManageDeviceDialog.ManagingContext.DOWNLOAD)
                            .show((activity as FragmentActivity).supportFragmentManager)
                    }
                }
            } else if (requestKey == "ManageDeviceFragment") {
                when (result.getString("action")) {
                    "devices_removed" -> {
                        // Example: the user taps the action in the error detail dialog, removes a
                        // device, and the devices_removed result retries the download; closing
                        // without removing anything gives no retry.
                        retryCallback()
                    }
                }
            }

            (activity as FragmentActivity).supportFragmentManager.clearFragmentResultListener(requestKey)
        }
    }

    override fun invoke(
        activity: Activity,
        exception: DownloadException,
        retryCallback: () -> Unit,
        removeDownload: (downloadId: String) -> Unit,
        dismissException: () -> Unit
    ) {
        when (exception) {
            is DownloadException.ClientLimitReached -> {
                // When the activity is not a FragmentActivity or the exception carries no
                // commonError, nothing is shown and dismissException is not passed on.
                if (activity is FragmentActivity) {
                    exception.commonError?.let { commonError ->
                        activity.supportFragmentManager
                            .setFragmentResultListener(
                                "error_detail_dialog",
                                activity,
                                ResultListener(activity, dismissException, retryCallback)
                            )
                        ErrorDetailDialog.newInstance(
                            commonError = commonError
                        )
                            .show(activity.supportFragmentManager)
                    }
                }
            }

            is DownloadException.PingPayloadConflict -> {
                // Acknowledgement only; no retry or navigation is offered.
                MessageDialog.Builder(activity)
                    .title(activity.getString(R.string.common_violation_alert))
                    .content(activity.getString(R.string.common_violation_alert_content))
                    .positiveText(R.string.common_ok)
                    .onPositive(DialogCallbacks(dismissException, 2))
                    .build()
                    .show()
            }

            is DownloadException.InvalidTicket -> {
                // Upgrade goes through DialogButtonListener mode 2, which opens the order-change
                // screen with the DOWNLOAD_LIMIT referrer and logs the upgrade click; the
                // popup-shown event below is sent right after the dialog is shown.
                MessageDialog.Builder(activity)
                    .title(exception.title)
                    .content(exception.content)
                    .positiveText(R.string.ticket_upgrade)
                    .onPositive(DialogButtonListener(dismissException, activity, 2))
                    .negativeText(R.string.cancel)
                    .onNegative(DialogCallbacks(dismissException, 10))
                    .build()
                    .show()

                // The show event is sent only when a user session exists; a user without a current
                // ticket reports an empty ticket_type.
                UserSession.getUser()?.let {
                    Analytics.sendEvent(
                        TrackingEvent.SHOW_DOWNLOAD_LIMIT_UPGRADABLE_POPUP.setParameter(
                            mapOf(
                                "ticket_type" to (it.currentTicket?.type ?: "")
                            )
                        )
                    )
                }
            }

            is DownloadException.DownloadableDeviceLimitReached -> {
                // Called before the dialog is built, so it takes effect whichever button the user
                // picks, or if the dialog is never answered.
                DownloadDeviceManager.setEnabled(false)
                // Only this dialog's positive handler also receives retryCallback.
                MessageDialog.Builder(activity)
                    .title(exception.title)
                    .content(exception.content)
                    .positiveText(R.string.common_contact)
                    .onPositive(
                        DialogClickListener(
                            dismissException,
                            activity,
                            1,
                            retryCallback
                        )
                    )
                    .negativeText(R.string.cancel)
                    .onNegative(
                        DialogCallbacks(
                            dismissException,
                            11
                        )
                    )
                    .build()
                    .show()
            }

            DownloadException.NoSession -> {
                // 로그인 풀려있는 경우임. 따로 처리 X
            }

            is DownloadException.NoTicket -> {
                // isPromotionApplicable picks both the message and the positive label; either way
                // the positive button uses mode 0, opening the purchase screen with the DETAIL
                // referrer.
                MessageDialog.Builder(activity)
                    .content(if (exception.isPromotionApplicable) R.string.player_exception_no_ticket_with_promotion_flow else R.string.player_exception_no_ticket_without_promotion_flow)
                    .positiveText(if (exception.isPromotionApplicable) R.string.ticket_promotion_code else R.string.ticket_purchase)
                    .onPositive(DialogButtonListener(activity, dismissException))
                    .negativeText(R.string.cancel)
                    .onNegative(DialogCallbacks(dismissException, 3))
                    .build()
                    .show()
            }

            DownloadException.Offline -> {
                MessageDialog.Builder(activity)
                    .content(R.string.download_exception_no_network)
                    .positiveText(R.string.common_ok)
                    .onPositive(DialogCallbacks(dismissException, 4))
                    .build()
                    .show()
            }

            is DownloadException.Unknown -> {
                MessageDialog.Builder(activity)
                    .title(exception.title)
                    .content(exception.content)
                    .positiveText(R.string.common_ok)
                    .onPositive(DialogCallbacks(dismissException, 8))
                    .build()
                    .show()
            }

            is DownloadException.RestrictedRegion -> {
                // The message comes from the exception's playableMessage rather than a fixed
                // string resource.
                MessageDialog.Builder(activity)
                    .content(exception.playableMessage)
                    .positiveText(R.string.common_ok_ko)
                    .onPositive(
                        DialogCallbacks(
                            dismissException,
                            5,
                        )
                    )
                    .build()
                    .show()
            }

            DownloadException.NotAdult -> {
                MessageDialog.Builder(activity)
                    .content(R.string.reminds_adult)
                    .positiveText(activity.getString(R.string.common_ok_ko))
                    .onPositive(DialogCallbacks(dismissException, 6))
                    .build()
                    .show()
            }

            // The positive button uses DialogButtonListener mode 1, which navigates to adult
            // verification after the callback and dismissal.
            DownloadException.UnknownAdultVerified -> {
                MessageDialog.Builder(activity)
                    .content(R.string.adult_error_do_not_know)
                    .negativeText(activity.getString(R.string.cancel))
                    .onNegative(DialogCallbacks(dismissException, 7))
                    .positiveText(activity.getString(R.string.ticket_use))
                    .onPositive(DialogButtonListener(dismissException, activity, 1))
                    .build()
                    .show()
            }

            // The only dialog given a cancel listener: mode 0 dismisses and then calls
            // dismissException when the dialog is cancelled instead of confirmed.
            DownloadException.StorageLow -> {
                MessageDialog.Builder(activity)
                    .title(R.string.common_ops)
                    .content(R.string.download_require_minimum_storage_alert)
                    .positiveText(R.string.common_ok_ko)
                    .onPositive(DialogCallbacks(dismissException, 9))
                    .onCancelListener(DialogCancelListener(dismissException, 0))
                    .build()
                    .show()
            }

            // As with NoSession, no dialog is shown and none of the callbacks is used.
            DownloadException.MigrationFailed -> {
                // 마이그레이션 실패는 따로 처리하지 않음
            }
        }
    }
}
