/*
 * Handles two dialog events for an activity. Any message dialog button dismisses the dialog and
 * opens the system app details settings screen for this app's package. Dismissing a guidance
 * dialog finishes the activity only if the signed-in user has not agreed to the legal terms.
 */
package app.tv.main

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.tellenia.MessageDialog
import com.lorsatra.wplay.helpers.PermissionRequester
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment

class AppSettingsDialogListener(
    private val activity: FragmentActivity,
) : MessageDialog.OnButtonClickListener, GuidanceDialogFragment.DismissListener {
    override fun onClick(dialog: MessageDialog, buttonType: MessageDialog.ButtonType) {
        PermissionRequester.Companion
        dialog.dismiss()
        with(Intent()) {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivity(this)
        }
    }

    override fun onDismiss() {
        // If no user is in the session, the activity stays open.
        UserSession.user?.run {
            if (!isAgreedLegals) {
                activity.finish()
            }
        }
    }
}
