/*
 * Click handler for the referral screen's buttons: it reads the referral code field and passes the
 * text to the activity's view model, then logs a user event that names which button was tapped.
 */
package referral

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType

// type 0 verifies the entered code, any other value authorizes it
internal class ReferralButtonClickListener(
    private val activity: ReferralActivity,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                activity.viewModel.verify(activity.binding.referralCodeEditText.text.toString())
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flag 0 hides the keyboard with no extra conditions, and the root view's token
                // selects this activity's window.
                imm.hideSoftInputFromWindow(activity.binding.root.windowToken, 0)
                UserEventTracker.track(UserEventType.REFERRAL_CODE_CONFIRM_BUTTON_CLICK)
            }

            else -> {
                // Clickability is turned off before authorizing so that a second tap cannot send
                // the code again; this listener never turns it back on.
                activity.binding.completeButton.isClickable = false
                activity.viewModel.authorize(activity.binding.referralCodeEditText.text.toString())
                UserEventTracker.track(UserEventType.REFERRAL_CODE_AUTHORIZE_BUTTON_CLICK)
            }
        }
    }
}
