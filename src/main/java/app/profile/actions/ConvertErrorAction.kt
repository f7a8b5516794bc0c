/*
 * Shows the profile conversion error dialog when handled. It passes the stored title, message,
 * target action and pending action straight to ProfileConvertHelper; every field is nullable, so
 * the helper decides how absent text or actions appear.
 */
package app.profile.actions

import android.content.Context
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.error.entity.TargetAction
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.helpers.ProfileConvertHelper

class ConvertErrorAction(
    override val virtualUser: VirtualUser,
    override val pendingAction: PendingAction?,
    private val convertErrorTitle: String?,
    private val convertErrorMessage: String?,
    private val targetErrorGuideAction: TargetAction?,
) : GuideEvent {

    override fun handle(context: Context) {
        ProfileConvertHelper.showConvertErrorDialog(
            context = context,
            title = convertErrorTitle,
            message = convertErrorMessage,
            action = targetErrorGuideAction,
            pendingAction = pendingAction,
        )
    }
}
