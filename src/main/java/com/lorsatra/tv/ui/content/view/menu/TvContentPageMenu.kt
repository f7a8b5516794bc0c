/*
 * A vertical TV action menu of seven buttons. bind pushes page state into the buttons, which can
 * change which ones are visible, then dims the default item and attaches one shared focus
 * listener. When an inner item of a menu with more than five visible items gains focus, the
 * listener re-highlights every visible button, scrolls the container toward that item and dims the
 * buttons two positions above and below it. lastFocusedView is the only focus state, and it
 * decides the scroll direction. The visible list is rebuilt on each access, so hide and show calls
 * shift the indexes that later lookups use.
 */
package com.lorsatra.tv.ui.content.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.focus2.darkly
import app.focus2.highlight
import app.focus2.makeGone
import app.focus2.makeInvisible
import app.focus2.makeVisible
import focus.keys.isDownAction
import focus.keys.isLeftAction
import focus.keys.isUpAction
import com.lorsatra.tv.ui.content.view.info.TvContentPageInfo as ContentPageInfo
import com.lorsatra.tv.ui.content.view.info.EvaluateButtonStatus
import com.lorsatra.tv.ui.content.view.info.WatchingSourceStatus
import databinding.TvContentPageMenuBinding

class TvContentPageMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this layout at construction; binding.root is the view that
     * resetScroll and smoothScrollToView move.
     */
    private val binding = TvContentPageMenuBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set on every focus change of a listened item, gained or lost; it gives the scroll direction
     * and the target for requestFocusToLastFocusItem.
     */
    private var lastFocusedView: View
    private var contentPageInfo: ContentPageInfo? = null

    /**
     * Every index used below counts positions in this fixed order, after skipping the hidden
     * items.
     */
    private val menuItems: List<View>
        get() = listOf(
            binding.playButton,
            binding.playFromBeginningButton,
            binding.seasonEpisodeSelectButton,
            binding.watchingSourceButton,
            binding.wishButton,
            binding.commentButton,
            binding.ratingButton,
        )

    /**
     * Rebuilt on each read and filtered to VISIBLE only, so both GONE and INVISIBLE items drop out
     * and the items after them move up in the index order.
     */
    private val visibleMenuItems: List<View>
        get() = menuItems.filter { it.visibility == View.VISIBLE }

    private val menuItemSize: Int
        get() = visibleMenuItems.size

    init {
        // Uses the layout's initial visibility; first() throws NoSuchElementException if no item
        // is visible at construction.
        lastFocusedView = visibleMenuItems.first()
    }

    private val handleOnFocusButton by lazy {
        OnFocusChangeListener { view: View, hasFocus: Boolean ->
            if (hasFocus) {
                if (needsScrollToView(view)) {
                    highlightVisibleButtons()
                    smoothScrollToView(view)
                    darkenAdjacentButtons(view)
                }
            }
            // Recorded even on focus loss and when no scroll happens.
            lastFocusedView = view
        }
    }

    /**
     * Used when focus moves down. The target is the y of the visible item two positions earlier,
     * or -1 at index 2. For example, focusing index 4 scrolls to the y of index 2.
     */
    private fun getScrollYAbove(view: View): Int = if (getIndexOf(view) == 2) -1 else visibleMenuItems[getPreviousIndex(view)].y.toInt()

    /**
     * Used when focus moves up. The target is also the y of the item two positions earlier, or -1
     * at index menuItemSize - 2.
     */
    private fun getScrollYBelow(view: View): Int = if (getIndexOf(view) == menuItemSize - 2) -1 else visibleMenuItems[getPreviousIndex(view)].y.toInt()

    private fun highlightVisibleButtons() {
        visibleMenuItems.forEach(View::highlight)
    }

    private fun bindButtonStates(info: ContentPageInfo) {
        binding.playButton.initView(info.playButtonStatus)
        binding.playFromBeginningButton.initView(info.playButtonStatus)
        binding.seasonEpisodeSelectButton.initView(info.seasonEpisodeStatus)
        binding.watchingSourceButton.initView(info.watchingSourceStatus)
        binding.wishButton.initView(info.isWished)
        binding.ratingButton.initView(info.evaluateButtonStatus)
    }

    // Scrolling only applies to inner items of a long menu; -1 from getScrollY means no scroll.
    private fun needsScrollToView(view: View): Boolean {
        // For example, with 7 visible items only indexes 2 to 4 qualify. Moving down onto 2 yields
        // -1 and no scroll, while moving up onto 2 scrolls to the y of index 0.
        return menuItemSize > 5 && getIndexOf(view) >= 2 && getIndexOf(view) < menuItemSize - 2 && getScrollY(view) != -1
    }

    private fun smoothScrollToView(view: View) {
        // The y is the child's top relative to its parent, and the animation runs for 500 ms.
        binding.root.smoothScrollTo(0, getScrollY(view), 500)
    }

    private fun resetScroll() {
        binding.root.scrollTo(0, 0)
    }

    private fun clearClickListeners() {
        binding.playButton.setOnClickListener(null)
        binding.watchingSourceButton.setOnClickListener(null)
        binding.wishButton.setOnClickListener(null)
    }

    private fun setFocusListeners() {
        visibleMenuItems.forEach { item ->
            item.onFocusChangeListener = handleOnFocusButton
        }
    }

    private fun darkenAdjacentButtons(view: View) {
        darkenPreviousButton(view)
        darkenNextButton(view)
    }

    private fun darkenDefaultItem() {
        // With 7 visible items this dims the fifth one; menus with five or fewer visible items get
        // no default dimming.
        if (visibleMenuItems.size > 5) darkenButtonAt(4)
    }

    private fun darkenPreviousButton(view: View) {
        val previousIndex = getPreviousIndex(view)
        // This runs only after needsScrollToView, so the view's index is at least 2 and
        // previousIndex is at least 0; index 0 is skipped so the top item never dims here.
        if (previousIndex != 0) {
            visibleMenuItems[previousIndex].darkly()
        }
    }

    private fun darkenNextButton(view: View) {
        val nextIndex = getNextIndex(view)
        // The index is below menuItemSize - 2, so nextIndex stays in range; the last item is never
        // dimmed here.
        if (nextIndex != visibleMenuItems.size - 1) {
            visibleMenuItems[nextIndex].darkly()
        }
    }

    private fun darkenButtonAt(index: Int) {
        visibleMenuItems[index].darkly()
    }

    private fun getPreviousIndex(view: View): Int = getIndexOf(view) - 2

    private fun getIndexOf(view: View): Int = visibleMenuItems.indexOf(view)

    private fun getNextIndex(view: View): Int = getIndexOf(view) + 2

    /**
     * A higher index than the previously focused item means focus moved down.
     */
    private fun getScrollY(view: View): Int = if (getIndexOf(view) > getIndexOf(lastFocusedView)) getScrollYAbove(view) else getScrollYBelow(view)

    fun bind(contentPageInfo: ContentPageInfo) {
        this.contentPageInfo = contentPageInfo
        // Button states are applied first because they set visibility, and the dimming and
        // listener steps that follow read the resulting visible list.
        bindButtonStates(contentPageInfo)
        darkenDefaultItem()
        setFocusListeners()
    }

    fun bindClickEvents(handleOnAction: (action: ContentPageAction) -> Unit) {
        // Each of the seven buttons then gets a listener that reports a single ContentPageAction.
        clearClickListeners()
        binding.playButton.setOnClickListener { handleOnAction(ContentPageAction.Play) }
        binding.playFromBeginningButton.setOnClickListener { handleOnAction(ContentPageAction.PlayFromBeginning) }
        binding.seasonEpisodeSelectButton.setOnClickListener { handleOnAction(ContentPageAction.SeasonEpisodeSelect) }
        binding.watchingSourceButton.setOnClickListener { handleOnAction(ContentPageAction.WatchingSource) }
        binding.wishButton.setOnClickListener { handleOnAction(ContentPageAction.Wish) }
        binding.commentButton.setOnClickListener { handleOnAction(ContentPageAction.Comment) }
        binding.ratingButton.setOnClickListener { handleOnAction(ContentPageAction.Rating) }
    }

    fun bindKeyEvents(handleOnKeyButton: () -> Unit = {}, lastItemKeyDownEvent: () -> Unit = {}) {
        // Only items visible at this call get a listener, and each keeps the index it had then.
        visibleMenuItems.forEachIndexed { index, item ->
            item.setOnKeyListener { _, keyCode, event ->
                // Up on the first item and right presses are consumed so focus stays in the menu.
                when {
                    event.isLeftAction() -> {
                        handleOnKeyButton()
                        true
                    }
                    // Down on the last visible item is handed to the caller and consumed.
                    event.isDownAction() && index >= visibleMenuItems.size - 1 -> {
                        lastItemKeyDownEvent()
                        true
                    }
                    event.isUpAction() && index == 0 -> true
                    keyCode == KeyEvent.KEYCODE_DPAD_RIGHT -> true
                    else -> false
                }
            }
        }
    }

    fun hideAllButtonsWithoutFirstButton() {
        resetScroll()
        // INVISIBLE keeps the layout space; showAllButtons later restores exactly these items.
        visibleMenuItems.filterIndexed { index, _ -> index != 0 }.forEach(View::makeInvisible)
    }

    fun hideCommentButton() {
        binding.commentButton.makeGone()
    }

    fun hideLoginMenu() {
        binding.wishButton.makeGone()
        binding.ratingButton.makeGone()
    }

    fun requestFocusToFirstButton() {
        if (visibleMenuItems.isNotEmpty()) {
            val view = visibleMenuItems.first { it.visibility == VISIBLE }
            view.requestFocus()
            highlightVisibleButtons()
            darkenDefaultItem()
        }
    }

    fun requestFocusToLastFocusItem() {
        lastFocusedView.requestFocus()
    }

    fun showAllButtons() {
        resetScroll()
        // Filters menuItems rather than visibleMenuItems because invisible items are absent from
        // the visible list; GONE items from hideCommentButton or hideLoginMenu stay hidden.
        menuItems.filter { it.visibility == INVISIBLE }.forEach(View::makeVisible)
    }

    fun updateEvaluateView(evaluateButtonStatus: EvaluateButtonStatus) {
        binding.ratingButton.initView(evaluateButtonStatus)
    }

    fun updateMappingSource(watchingSourceStatus: WatchingSourceStatus) {
        binding.watchingSourceButton.initView(watchingSourceStatus)
    }

    fun updateWish(isWished: Boolean) {
        binding.wishButton.initView(isWished)
    }

    companion object
}
