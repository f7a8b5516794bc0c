/*
 * Asks the user to confirm before converting a profile.
 */
package app.profile.actions

import android.content.Context
import app.tellenia.MessageDialog
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.ProfileConvertHelper

class ProfileConfirmAction(
    override val virtualUser: VirtualUser,
    override val pendingAction: PendingAction?,
    val passcode: String? = null,
    val legacyScreenName: String,
    val convertProfileCallback: () -> Unit = {},
) : GuideEvent {

    override fun handle(context: Context) {
        // Only the positive button starts conversion, through
        // ProfileConvertHelper.checkConvertible with the user's code and type, the optional
        // passcode, the legacy screen name, the pending action and the callback. The negative
        // handler is empty. Unlike ConvertProfileAction, this path does not branch on KID users.
        MessageDialog.Builder(context)
            .content(R.string.user_convert_first_dialog_content)
            .negativeText(R.string.dismiss_cancel)
            .positiveText(R.string.user_convert_first_dialog_positive)
            .onPositive { _, _ ->
                ProfileConvertHelper.checkConvertible(
                    context,
                    virtualUser.code,
                    virtualUser.type,
                    passcode,
                    legacyScreenName,
                    pendingAction,
                    convertProfileCallback,
                )
            }
            .onNegative { _, _ -> }
            .show()
    }
}
