/*
 * Click handler for the in-app message screen: every kind closes the activity, and kind 2 first
 * calls skipToday on the activity's skip service.
 */
package app.feature.callbacks

import android.view.View
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity

class InAppMessageClickListener2(
    private val activity: InAppMessageActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.finish()
            2 -> {
                // Called before finish(), so the skip request is made while the activity is still
                // open.
                activity.skipInAppMessageService.skipToday()
                activity.finish()
            }
            else -> activity.finish()
        }
    }
}
