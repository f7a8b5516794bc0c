/*
 * Carries out the cleanup for one of several dialogs when that dialog is cancelled or one of its
 * MessageDialog buttons is clicked. The untyped target is cast to whatever type the key needs, so
 * each caller must pair a key with a matching object.
 */
package app.tellenia

import android.app.Activity
import android.content.DialogInterface
import com.zenvitec.selberen.benefit.feed.solrator.adid.AdIdChangedDialog
import com.zenvitec.selberen.benefit.permission.presentation.PermissionAlertDialog
import com.lorsatra.wplay.helpers.SmartLockHelper
import com.lorsatra.wplay.ui.list.ListDetailFragment

// Shared cancel listener; key selects how target is handled. As a button listener (the consent
// dialog's rejection in EntryChecker, key 3) a click is handled as a cancel of that dialog.
class DialogCancelListener(
    val target: Any?,
    val key: Int
) : DialogInterface.OnCancelListener, MessageDialog.OnButtonClickListener {

    /**
     * The button type is ignored, so every button of the MessageDialog behaves exactly like a
     * cancel.
     */
    override fun onClick(dialog: MessageDialog, type: MessageDialog.ButtonType) {
        onCancel(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        // A target of the wrong type makes the cast throw ClassCastException. A null target throws
        // too, except under key 2, where the nullable cast turns it into a no-op.
        when (key) {
            0 -> {
                val sheet = target as ShareBottomSheet
                // The progress dialog is dismissed before the sheet itself; when it is null
                // nothing happens for it.
                sheet.progressDialog?.dismiss()
                sheet.dismiss()
            }
            1 -> {
                val fragment = target as ListDetailFragment
                fragment.viewModel.showProfileClickDialog(false)
            }
            2 -> {
                (target as Runnable?)?.run()
            }
            3 -> {
                val activity = target as Activity
                // The caller sees result code -2 before the activity closes.
                activity.setResult(-2)
                activity.finish()
            }
            4 -> {
                val helper = target as SmartLockHelper
                // The flag is written on the companion, so it is shared by all SmartLockHelper
                // instances, not only the target.
                SmartLockHelper.canceledByUser = true
                helper.savedCredential = null
            }
            5 -> {
                val adIdDialog = target as AdIdChangedDialog
                adIdDialog.listener?.onAdIdChangedDialogDismissedWithNo()
            }
            else -> {
                // Any key outside 0–5, negatives included, lands here and needs a
                // DialogEventListener target.
                val listener = target as PermissionAlertDialog.DialogEventListener
                listener.onCancel()
            }
        }
    }
}
