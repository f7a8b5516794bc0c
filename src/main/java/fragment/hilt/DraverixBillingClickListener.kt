package fragment.hilt

import android.view.View
import com.lorsatra.wplay.tv.fragment.draverix.DraverixBillingInfoWithActionFragment

/**
 * Button actions of the billing-info page: [type] 1 closes with ActionClose, 2 and 3 close with
 * ActionPlayPreview so the caller plays the preview, and 0 (onboarding) only closes the page.
 */
class DraverixBillingClickListener(
    private val fragment: DraverixBillingInfoWithActionFragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.activity ?: return
        when (type) {
            1 -> activity.setResult(DraverixBillingInfoWithActionFragment.ActionClose)
            2, 3 -> activity.setResult(DraverixBillingInfoWithActionFragment.ActionPlayPreview)
        }
        activity.finish()
    }
}
