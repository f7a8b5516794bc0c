/*
 * Builds a horizontally scrolling strip of tab views in the AppBarLayout's context and keeps bound
 * tabs scrolled into view. submitTabs inflates one view per Tab, binds it through TabViewHolder
 * and raises the selected view's elevation. A tap is looked up by id and reported to the
 * TabSelectionListener. Every bind calls scrollToTab, which reads and updates the shared
 * startOffset, endOffset and selectedTabId to decide whether to scroll. horizontalScrollView is
 * the view to place in a layout, and tabContainer sits inside it.
 */
package app.navigation.appbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.ids.AppResources
import app.rating.view.ToolbarOffsetListener
import app.ui.binding2.TopNaviTabBinding
import com.google.android.material.appbar.AppBarLayout

class ScrollableTabStrip(internal val appBarLayout: AppBarLayout, internal val tabSelectListener: TabSelectionListener) {
    /**
     * Stored edge adjustments that scrollToTab sets and adds into later scroll targets. Both start
     * at 0, and this class changes them only in scrollToTab.
     */
    internal var startOffset: Float = 0f
    internal var endOffset: Float = 0f

    val horizontalScrollView: HorizontalScrollView = HorizontalScrollView(appBarLayout.context)

    internal val tabContainer: LinearLayout = LinearLayout(appBarLayout.context)

    /**
     * Id of the tab whose bind should force one scroll. scrollToTab resets it to NO_ID after that
     * scroll.
     */
    internal var selectedTabId: Int = View.NO_ID

    init {
        horizontalScrollView.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            isHorizontalScrollBarEnabled = false
        }
        tabContainer.apply {
            orientation = LinearLayout.HORIZONTAL
            val marginBottom = resources.getDimensionPixelOffset(AppResources.DimenRes.navigate_tab_expanded_bottom_margin)
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Inside apply these refer to the new params' own left, top and right margins,
                // which are zero, so only the bottom margin is really set.
                setMargins(
                    leftMargin,
                    topMargin,
                    rightMargin,
                    marginBottom
                )
            }
        }.also {
            // Registers ToolbarOffsetListener, given the strip, the container and kind 1, for the
            // app bar's offset changes.
            appBarLayout.addOnOffsetChangedListener(
                ToolbarOffsetListener(this, it, 1)
            )
        }
        horizontalScrollView.addView(tabContainer)
    }

    // Lifts the selected tab above all of its siblings.
    internal fun updateSelectedElevation() {
        tabContainer.children.firstOrNull { view -> view.isSelected }?.apply {
            // The maximum is taken over all children, including the selected one, and then 1 is
            // added, so repeated calls keep raising it. For example, elevations 0, 2 and 0 with
            // the third selected give it 3.
            elevation = (tabContainer.children.map { it.elevation }.maxOrNull() ?: 0f) + 1
        }
    }

    /**
     * Views are appended without removing existing children. The initial id is stored for
     * scrollToTab and also marks the matching TabModel as selected. An id that matches no tab
     * selects none.
     */
    fun submitTabs(tabs: List<Tab>, initialSelectedTabId: Int) {
        this.selectedTabId = initialSelectedTabId
        val tabModels = tabs.map {
            TabModel(
                itemId = it.id,
                title = it.title,
                selected = it.id == initialSelectedTabId
            )
        }.apply {
            forEachIndexed { index, model ->
                val binding = TopNaviTabBinding.inflate(LayoutInflater.from(tabContainer.context))
                // Clicks are resolved against the original Tab list through selectTab, and
                // scrollToTab runs on every bind.
                val viewHolder = TabViewHolder(binding, { itemId -> tabs.selectTab(itemId) }, ::scrollToTab)
                // Every tab except the last gets explicit params with an end margin for spacing.
                // The last one keeps the container's default params.
                if (index != lastIndex) {
                    viewHolder.itemView.apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            marginEnd =
                                appBarLayout.context.resources.getDimensionPixelOffset(AppResources.DimenRes.navigate_tab_expanded_inset)
                        }
                    }
                }
                // Both the tag and, once bound, the view id carry the tab id.
                viewHolder.itemView.tag = model.itemId
                tabContainer.addView(viewHolder.itemView)
                // Binding happens after addView, so scrollToTab measures an attached view. A new
                // view's left and right stay zero until its first layout pass.
                viewHolder.bind(model)
            }
        }
        updateSelectedElevation()
    }

    /**
     * Ids not in the list are ignored, and only the first matching tab is reported.
     */
    private fun List<Tab>.selectTab(itemId: Int) {
        find { it.id == itemId }?.also {
            tabSelectListener.onTabSelected(it.id)
        }
    }

    // Scrolls the strip so that the bound tab is brought into view.
    private fun scrollToTab(childView: View, tab: TabModel) {
        with(horizontalScrollView) {
            val centerX: Float = (scrollX + left + right) / 2f
            val halfTabWidth: Float = (childView.left + childView.right) / 2f
            // With scrollX 0, the scroll view spanning 0 to 400 and a tab spanning 500 to 600,
            // centerX is 200, halfTabWidth is 550 and offset is 350.
            val offset: Float = halfTabWidth - centerX
            val maxOffsetStart = (scrollX + offset + childView.left).toFloat()
            val maxOffsetEnd = (scrollX + offset + childView.right - measuredWidth + endOffset).toFloat()
            val defaultScrollOffset = selectedTabId != View.NO_ID && tab.itemId == selectedTabId
            // A maxOffsetStart above the stored startOffset, or a maxOffsetEnd below endOffset,
            // requires a scroll. When both hold, only the start value is stored.
            val requiredOutOfStartView = maxOffsetStart > startOffset
            val requiredOutOfEndView = maxOffsetEnd < endOffset
            when {
                requiredOutOfStartView -> {
                    startOffset = maxOffsetStart
                }
                requiredOutOfEndView -> {
                    endOffset = maxOffsetEnd
                }
            }
            if (defaultScrollOffset || requiredOutOfStartView || requiredOutOfEndView) {
                // The target adds the stored startOffset to the centering offset, so a start
                // adjustment recorded by this call or an earlier one shifts every later scroll.
                scrollTo((scrollX + offset + startOffset).toInt(), scrollY)
            }
            // The forced scroll for the initial selection happens once. Later binds of that tab
            // scroll only when an edge condition holds.
            if (defaultScrollOffset) {
                selectedTabId = View.NO_ID
            }
        }
    }

    data class TabModel(
        val itemId: Int,
        val title: String,
        val selected: Boolean
    )

    internal class TabViewHolder(
        private val binding: TopNaviTabBinding,
        internal val onTabClickListener: (Int) -> Unit,
        private val onBindListener: (View, TabModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TabModel) {
            binding.root.apply {
                id = item.itemId
                text = item.title
                setTextColor(ContextCompat.getColorStateList(context, AppResources.ColorRes.tab_colors))
                isSelected = item.selected
                // Each bind replaces the click listener with one that captures this item's id.
                setOnClickListener { onTabClickListener(item.itemId) }
                // The scroll callback runs last, after the id, text and selection state are
                // applied.
                onBindListener(binding.root, item)
            }
        }
    }
}
