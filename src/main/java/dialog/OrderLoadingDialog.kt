package dialog

import android.app.Activity
import app.tellenia.MessageDialog

/**
 * Blocking progress dialog shown while an order is placed; it cannot be cancelled, so it stays up
 * until the purchase result or an error dismisses it (the same dialog the plan screen builds).
 */
class OrderLoadingDialog(activity: Activity) {
    private val dialog: MessageDialog = MessageDialog.Builder(activity)
        .showProgress()
        .cancelable(false)
        .build()

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
