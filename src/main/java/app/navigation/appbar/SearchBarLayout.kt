/*
 * Switches an app bar between a normal expanded header and a pinned search mode by moving
 * searchLayout between extendedLayout and collapsingBar. initSearchBar saves the collapsing bar's
 * scroll flags and navigation icon, and resetSearchBar puts them back, so initSearchBar has to run
 * first. updateSearchBarMargin reads CollapsingToolbarLayout params, so it only fits while
 * searchLayout sits in collapsingBar. The right text button exists only after initRightTextButton
 * has run.
 */
package app.navigation.appbar

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.ids.AppResources
import com.lorsatra.malt_android.component.tab.MaltTabBar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout

class SearchBarLayout(
    private val appBarLayout: AppBarLayout,
    private val collapsingBar: CollapsingToolbarLayout,
    private val extendedLayout: ConstraintLayout,
    private val toolbar: MaterialToolbar,
    val searchView: TextInputLayout,
    val searchLayout: ConstraintLayout
) {
    /**
     * Stays 0 until initSearchBar runs, so an earlier resetSearchBar sets the flags to 0.
     */
    private var savedScrollFlags = 0
    private var savedNavigationIcon: Drawable? = null
    /**
     * While null, the click-listener and margin methods skip the button.
     */
    private var rightTextButton: TextView? = null
    private val resources = appBarLayout.context.resources
    private val pageMargin = resources.getDimensionPixelOffset(AppResources.DimenRes.page_margin)

    fun initRightTextButton(initAction: () -> TextView) {
        rightTextButton = initAction()
    }

    fun initSearchBar() {
        appBarLayout.setExpanded(false)
        savedNavigationIcon = toolbar.navigationIcon
        collapsingBar.isTitleEnabled = false
        toolbar.navigationIcon = null
        searchLayout.tag = "search_mode_view_tag"
        (collapsingBar.layoutParams as AppBarLayout.LayoutParams).apply {
            savedScrollFlags = scrollFlags
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            scrollFlags = 0
            collapsingBar.layoutParams = this
        }
        extendedLayout.visibility = View.GONE
        searchLayout.visibility = View.VISIBLE
        // A view that already has a parent cannot be added to another, so it is detached first.
        extendedLayout.removeView(searchLayout)
        collapsingBar.addView(searchLayout)
    }

    fun initTabLayout(tabLayout: MaltTabBar) {
        tabLayout.forceScrollable = true
        extendedLayout.removeView(tabLayout)
        collapsingBar.addView(tabLayout)
        (tabLayout.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = resources.getDimensionPixelOffset(AppResources.DimenRes.extended_tab_layout_height)
            gravity = Gravity.BOTTOM
            // With a pageMargin of 16px, the tabs get 16px at the sides, 8px on top and none at
            // the bottom.
            setMargins(pageMargin, pageMargin / 2, pageMargin, 0)
            tabLayout.layoutParams = this
        }
        tabLayout.visibility = View.VISIBLE
    }

    fun resetSearchBar() {
        (collapsingBar.layoutParams as AppBarLayout.LayoutParams).apply {
            scrollFlags = savedScrollFlags
            collapsingBar.layoutParams = this
        }
        searchView.editText?.setText("")
        appBarLayout.setExpanded(true)
        toolbar.navigationIcon = savedNavigationIcon
        collapsingBar.isTitleEnabled = true
        extendedLayout.visibility = View.VISIBLE
        collapsingBar.removeView(searchLayout)
        extendedLayout.addView(searchLayout)
        // Tying START and END to the parent with a width of 0 makes ConstraintLayout stretch the
        // search bar between both margins.
        ConstraintSet()
            .apply {
                clone(extendedLayout)
                connect(searchLayout.id, ConstraintSet.START, extendedLayout.id, ConstraintSet.START, pageMargin)
                connect(searchLayout.id, ConstraintSet.END, extendedLayout.id, ConstraintSet.END, pageMargin)
                applyTo(extendedLayout)
                (searchLayout.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.width = 0
                    searchLayout.layoutParams = it
                }
            }
    }

    fun setRightTextButtonClickListener(clickListener: (TextView) -> Unit) {
        rightTextButton?.setOnClickListener { clickListener.invoke(it as TextView) }
    }

    /**
     * Shrinks the search bar's end margin so the right text button fits beside it.
     */
    fun updateSearchBarMargin() {
        rightTextButton?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Without a button the width is 0, leaving an end margin of twice pageMargin.
        val buttonWidth = rightTextButton?.measuredWidth ?: 0
        (searchLayout.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            val topBottom = searchView.resources.getDimensionPixelOffset(AppResources.DimenRes.search_bar_top_margin)
            // With a pageMargin of 16 and a button 80px wide, the end margin is 16*2+80 = 112. Top
            // and bottom both use search_bar_top_margin.
            setMargins(
                pageMargin,
                topBottom,
                (pageMargin * 2) + buttonWidth,
                searchView.resources.getDimensionPixelOffset(AppResources.DimenRes.search_bar_top_margin)
            )
            searchLayout.layoutParams = this
        }
    }
}
