/*
 * Turns a view click into a bridge fragment action chosen by the fixed kind: 0 goes back, 1 or 2
 * navigate by type, anything else opens the purchase plan.
 */
package app.tv.injection

import android.view.View
import com.lorsatra.wplay.tv.fragment.TvBridgeFragment

class TvBridgeClickListener(
    private val fragment: TvBridgeFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.handleBack()
            1 -> fragment.navigateByType(view.context)
            2 -> fragment.navigateByType(view.context)
            3 -> fragment.navigateToPurchasePlan()
            else -> fragment.navigateToPurchasePlan()
        }
    }
}
