/*
 * Frame wrapping a Material tab bar that chooses between fixed and scrollable tab modes from the
 * device and the available width. The starting mode comes from the tabMode attribute, with a
 * default based on isMobile. After that, every layout change re-runs updateTabMode, which measures
 * the tabs' natural width against the bar's own width. Tabs come either from a ViewPager2 through
 * TabLayoutMediator or from a supplied list. In scrollable mode, syncDesignSystem sizes each tab
 * to fit its text.
 */
package com.lorsatra.malt_android.component.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.lorsatra.malt_android.typography.MaltTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding2.LayoutTabBinding
import app.device4.isMobile
import app.ids.CellStyleables
import app.ids.DimenRes
import com.lorsatra.wplay.R.style

class MaltTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = LayoutTabBinding.inflate(LayoutInflater.from(context), this)
    val tabLayout: TabLayout = binding.maltTabs

    @TabLayout.Mode
    private val initTabMode: Int

    /**
     * The typed array is recycled right after reading, and initTabMode is kept so later width
     * checks can return to it.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, CellStyleables.MaltTabBar)
        initTabMode = typedArray.getInt(
            CellStyleables.MaltTabBar_tabMode,
            if (isMobile(context)) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
        )
        typedArray.recycle()
        tabLayout.apply {
            tabMode = initTabMode
            removeAllTabs()
        }
        // Re-checks the mode after each layout. A non-forced call changes nothing when the
        // measured width is unchanged, unless forceScrollable is on.
        tabLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateTabMode(force = false) }
    }

    private var lastMeasuredWidth = 0
    /**
     * Setting this re-runs the check with force, so turning it off restores the width-based mode
     * right away.
     */
    var forceScrollable = false
        set(value) {
            field = value
            updateTabMode(force = true)
        }

    fun updateTabMode(force: Boolean) {
        // An UNSPECIFIED measure gives the width the tabs want with no limit, which is then
        // compared with this view's laid-out width.
        tabLayout.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val measuredWidth = tabLayout.measuredWidth
        if (forceScrollable) {
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        } else if (lastMeasuredWidth != measuredWidth || force) {
            // Force to MODE_FIXED for responsive design on mobile views
            if (isTablet(context) || measuredWidth > width) {
                // Tablets, or tabs wider than the bar, keep the initial mode. For example, tabs
                // needing 500px in a 400px bar keep initTabMode, while on a phone 300px of tabs in
                // a 400px bar become fixed and fill the width.
                tabLayout.tabMode = initTabMode
            } else {
                tabLayout.tabMode = TabLayout.MODE_FIXED
                tabLayout.tabGravity = TabLayout.GRAVITY_FILL
            }
        }
        // Recorded on every call, including forced and scrollable ones, so the next layout pass
        // compares against it.
        lastMeasuredWidth = measuredWidth
    }

    /**
     * A smallest screen width of 600dp or more counts as a tablet in either orientation.
     */
    fun isTablet(context: Context): Boolean {
        val smallestScreenWidthDp = context.resources.configuration.smallestScreenWidthDp
        return smallestScreenWidthDp >= 600
    }

    fun setUpPager(pager: ViewPager2, settingTabAction: (TabLayout.Tab, Int) -> TabLayout.Tab) {
        TabLayoutMediator(tabLayout, pager) { tab, position -> settingTabAction(tab, position) }.attach()
    }

    /**
     * Gives each tab a fixed width: its text measured in the body typography style, plus the tab
     * padding on both sides. For example, 80px of text with 16px padding gives 112px.
     */
    fun syncDesignSystem() {
        repeat(tabLayout.tabCount) { index ->
            val tab = binding.maltTabs.getTabAt(index)
            val tv = MaltTextView(context)
            TextViewCompat.setTextAppearance(tv, style.Typography_Watcha_Body2_Medium)
            tv.text = tab?.text
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val tabView = tab?.view
            if (tabView != null) {
                val params = tabView.layoutParams as ViewGroup.MarginLayoutParams
                params.width = tv.measuredWidth + (resources.getDimensionPixelOffset(DimenRes.malt_tab_padding) * 2)
                tabView.layoutParams = params
            }
        }
    }

    /**
     * Replaces all tabs with the list and selects only the tab at selectedIndex. In scrollable
     * mode, tab widths are then resized to their text.
     */
    fun setUpPager(tabList: List<TabLayout.Tab>, selectedIndex: Int = 0) {
        tabLayout.removeAllTabs()
        tabList.forEachIndexed { index, tab ->
            tabLayout.addTab(tab, index == selectedIndex)
        }
        if (binding.maltTabs.tabMode == TabLayout.MODE_SCROLLABLE) {
            syncDesignSystem()
        }
    }
}
