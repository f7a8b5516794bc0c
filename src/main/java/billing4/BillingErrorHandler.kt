/*
 * Turns a billing failure into feedback for the user. Every call to handle first records a
 * failed-payment analytics event and logs the throwable, then picks a dialog or a long toast by
 * the throwable's type. Dialogs are built on the given activity, so that activity must still be
 * able to show windows when handle runs. The duplicate-purchase dialog can send
 * NoPurchaseForRestoreException back into handle, which ends in a toast.
 */
package billing4

import android.app.Activity
import android.widget.Toast
import app.analytics.TrackingEvent
import app.tellenia.MessageDialog
import app.network3.Logger2
import app.tracking.Analytics
import com.lorsatra.domain.billing.exception.AcknowledgeFailException
import com.lorsatra.domain.billing.exception.BillingClientInitFailedException
import com.lorsatra.domain.billing.exception.BillingResultException
import com.lorsatra.domain.billing.exception.DuplicatePurchaseException
import com.lorsatra.domain.billing.exception.NoPurchaseForChangeException
import com.lorsatra.domain.billing.exception.NoPurchaseForRestoreException
import com.lorsatra.domain.billing.exception.TimeoutException
import com.lorsatra.wplay.R
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Holds only the activity and keeps no state between calls, so one instance can handle any number
 * of failures.
 */
class BillingErrorHandler(private val activity: Activity) {

    fun handle(e: Throwable) {
        // This event is sent before the type check, so it fires for every throwable, including
        // ones that fall through to the generic toast.
        Analytics.sendEvent(TrackingEvent.FAIL_PAYMENT.addParameter("which", "IAB"))
        Logger2.logException(e)
        // Branches are tested from top to bottom and the first matching type wins, so a throwable
        // that matches two branches gets the earlier one.
        when (e) {
            is BillingClientInitFailedException -> {
                MessageDialog.Builder(activity).title(R.string.common_dialog_noti)
                    .content(R.string.toast_error_common)
                    .positiveText(R.string.common_confirm)
                    .onPositive { dialog, which -> dialog.dismiss() }
                    .build().show()
            }

            is BillingResultException -> {
                // This dialog is set as cancelable, but a touch outside it does not cancel it, and
                // its only button just dismisses it.
                MessageDialog.Builder(activity)
                    .bigIcon(R.drawable.img_common_logo)
                    .title(R.string.error_pay_title_failed)
                    .content(R.string.error_pay_msg_fail)
                    .positiveText(R.string.common_confirm)
                    .onPositive { dialog, which ->
                        dialog.dismiss()
                    }
                    .cancelable(true)
                    .canceledOnTouchOutside(false)
                    .show()
            }

            is AcknowledgeFailException -> {
                MessageDialog.Builder(activity).content(R.string.error_pay_msg_fail_new)
                    .positiveText(R.string.common_confirm)
                    .onPositive { dialog, which ->
                        dialog.dismiss()
                    }.build().show()
            }

            is DuplicatePurchaseException -> {
                // Offers two buttons: cancel only dismisses the dialog, while the positive button
                // dismisses it and then goes on to the restore path.
                MessageDialog.Builder(activity)
                    .bigIcon(R.drawable.img_common_logo)
                    .title(R.string.error_pay_title_duplicated)
                    .content(R.string.error_pay_msg_duplicated)
                    .positiveText(R.string.error_pay_msg_duplicated_pay)
                    .onPositive { dialog, which ->
                        dialog.dismiss()
                        // Re-entering handle sends a second failed-payment event and logs this
                        // exception as well, then the NoPurchaseForRestoreException branch shows
                        // its toast.
                        handle(NoPurchaseForRestoreException)
                    }
                    .negativeText(R.string.common_cancel)
                    .onNegative { dialog, which -> dialog.dismiss() }
                    .build().show()
            }

            is NoPurchaseForChangeException -> {
                MessageDialog.Builder(activity)
                    .bigIcon(R.drawable.img_common_logo)
                    .title(R.string.error_pay_title_unsupported)
                    .content(R.string.error_pay_msg_unsupported)
                    .positiveText(R.string.common_i_see)
                    .onPositive { dialog, which -> dialog.dismiss() }
                    .build().show()
            }

            is TimeoutCancellationException -> {
                // Coroutine timeouts from kotlinx and the domain TimeoutException show the same
                // toast text, and so does the restore case below.
                Toast.makeText(
                    activity,
                    R.string.payment_error_timeout,
                    Toast.LENGTH_LONG
                ).show()
            }

            is TimeoutException -> {
                Toast.makeText(
                    activity,
                    R.string.payment_error_timeout,
                    Toast.LENGTH_LONG
                ).show()
            }

            is NoPurchaseForRestoreException -> {
                Toast.makeText(
                    activity,
                    R.string.payment_error_timeout,
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> {
                // Any other throwable, including one with no matching domain type, gets a toast
                // with the failed-payment title string.
                Toast.makeText(
                    activity,
                    R.string.error_pay_title_failed,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
