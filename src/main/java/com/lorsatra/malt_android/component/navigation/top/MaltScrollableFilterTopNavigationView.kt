/*
 * An app bar that holds a collapsing toolbar, a material toolbar and a horizontally scrollable
 * chip filter row. setState takes a TitleUpTopBarOther and applies its title and up-button icon.
 * The title goes to the collapsing layout or the plain toolbar, depending on whether collapsing
 * titles are on. While the view is attached, the parent's window insets push the collapsing layout
 * below the system bars. showFilter enlarges the collapsing area and reveals the chip row.
 */
package com.lorsatra.malt_android.component.navigation.top

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.navigation.appbar.TitleUpTopBarOther
import com.lorsatra.malt_android.component.tab.MaltChipGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import app.ui.binding2.ScrollableFilterTopNavigationBinding
import com.lorsatra.wplay.R.dimen

class MaltScrollableFilterTopNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    val binding = ScrollableFilterTopNavigationBinding.inflate(LayoutInflater.from(context), this)

    private val collapsingBar: CollapsingToolbarLayout
        get() = binding.tbCollapsing

    val chipGroup: MaltChipGroup
        get() = binding.chipGroup

    val toolbar: MaterialToolbar
        get() = binding.tbMaterial

    /**
     * A null resource id clears the navigation icon.
     */
    private fun setNavigationIcon(@DrawableRes iconRes: Int?) {
        val icon = iconRes?.let { ResourcesCompat.getDrawable(resources, it, null) }
        toolbar.navigationIcon = icon
    }

    /**
     * A null title turns off the collapsing title. After that, later titles go to the toolbar
     * instead: setTitle(null) followed by setTitle("A") sets the toolbar title to "A".
     */
    private fun setTitle(title: String?) {
        if (collapsingBar.isTitleEnabled) {
            collapsingBar.isTitleEnabled = title != null
            collapsingBar.title = title ?: ""
        } else {
            toolbar.title = title ?: ""
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The insets are returned unconsumed, so the parent's other children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(parent as View) { _, insets ->
            val systemBarInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            binding.tbCollapsing.updatePadding(top = systemBarInset)
            insets
        }
    }

    /**
     * The listener is removed from the parent before detaching, so the parent stops padding this
     * view's collapsing layout.
     */
    override fun onDetachedFromWindow() {
        (parent as? View)?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        super.onDetachedFromWindow()
    }

    fun setOnFilterTabScrollListener(scrollChangeListener: OnScrollChangeListener) {
        binding.chipScrollView.setOnScrollChangeListener(scrollChangeListener)
    }

    /**
     * When upButton is null, the navigation icon is cleared.
     */
    fun setState(state: TitleUpTopBarOther) = with(state) {
        setTitle(state.title)

        setNavigationIcon(upButton?.iconResId)
    }

    /**
     * The collapsing area grows to the filter height so the chip row fits. The expanded title uses
     * page margins on both sides and a filter-specific bottom margin.
     */
    fun showFilter() {
        binding.tbCollapsing.apply {
            layoutParams = layoutParams.apply {
                height = resources.getDimension(dimen.collapsing_filter_toolbar_height).toInt()
            }
        }

        val pageMargin = resources.getDimension(dimen.page_margin).toInt()
        binding.tbCollapsing.setExpandedTitleMargin(
            pageMargin, 0, pageMargin,
            resources.getDimension(dimen.collapsing_filter_expanded_title_bottom_margin).toInt(),
        )

        binding.chipScrollView.visibility = View.VISIBLE
    }
}
