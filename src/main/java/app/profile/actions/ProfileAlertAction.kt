/*
 * Shows a dialog telling the user that viewing this kid profile is restricted.
 */
package app.profile.actions

import android.content.Context
import app.tellenia.MessageDialog
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.R

class ProfileAlertAction(
    override val virtualUser: VirtualUser,
    override val pendingAction: PendingAction?,
) : GuideEvent {

    override fun handle(context: Context) {
        // Both buttons have empty handlers, so no choice runs the pending action. Tapping outside
        // cancels the dialog, and DismissOnCancelListener then dismisses it.
        MessageDialog.Builder(context)
            .content(R.string.kid_profile_viewing_restricted)
            .positiveText(R.string.dialog_ok)
            .negativeText(R.string.dismiss_cancel)
            .onPositive { _, _ -> }
            .onNegative { _, _ -> }
            .canceledOnTouchOutside(true)
            .onCancelListener(DismissOnCancelListener(0))
            .build().show()
    }
}
