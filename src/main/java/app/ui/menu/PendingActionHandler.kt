/*
 * Invocable contract taking a Context and OtpType, where pendingAction, action and chooserEnabled
 * default to null, 0 and false.
 */
package app.ui.menu

import android.content.Context
import otp.OtpType
import com.lorsatra.domain.action.PendingAction

interface PendingActionHandler {
    operator fun invoke(context: Context, otpType: OtpType, pendingAction: PendingAction? = null, action: Int = 0, chooserEnabled: Boolean = false)
}
