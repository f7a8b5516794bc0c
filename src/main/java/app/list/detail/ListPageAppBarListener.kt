/*
 * Reacts to app bar scrolling by computing how far the bottom of the list header's poster sits
 * below the toolbar, then handing that distance, together with the toolbar height, to the
 * controller's applyOffsetAlpha.
 */
package app.list.detail

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsatra.malt_android.component.header.MaltListPageHeader
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView
import com.google.android.material.appbar.AppBarLayout

internal class ListPageAppBarListener(
    private val fragment: TopNavController,
    private val toolbarHeight: Int,
    private val activity: FragmentActivity,
    private val topNavigationView: MaltTopNavigationView,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        offset: Int,
    ) {
        // At offset 0 the distance is fixed at 0 without measuring; otherwise the first laid-out
        // child of the header list must be a MaltListPageHeader, and, for example, a poster bottom
        // at 400 px with a 150 px toolbar passes 250.
        if (offset != 0) {
            val layoutManager =
                fragment.headerSectionView.layoutManager as LinearLayoutManager
            val header =
                layoutManager.getChildAt(0) as MaltListPageHeader
            // Bottom edge of the header poster, in window coordinates
            val location = IntArray(2)
            header.listPosterView.getLocationInWindow(location)
            val headerBottom = location[1] + header.posterView.height
            fragment.applyOffsetAlpha(activity, topNavigationView, headerBottom - toolbarHeight, toolbarHeight)
        } else {
            fragment.applyOffsetAlpha(activity, topNavigationView, 0, toolbarHeight)
        }
    }
}
