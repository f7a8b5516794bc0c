/*
 * Closes the short home tooltip and hides tooltips on the fragment's root view whenever a scroll
 * changes the horizontal offset.
 */
package app.theater

import android.view.View
import app.tooltipmodel.TooltipType
import com.lorsatra.theater.TheaterHomeFragment

class HomeScrollChangeListener(private val fragment: TheaterHomeFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Only horizontal movement counts, so a purely vertical scroll leaves the tooltip as it
        // is; the fragment's binding must be non-null at that point.
        if (scrollX != oldScrollX) {
            fragment.tooltipController.onCloseTooltip(TooltipType.SHORT_HOME)
            fragment.tooltipController.setTooltipVisibility(fragment.binding!!.root, false)
        }
    }
}
