/*
 * A collapsible side menu for a TV screen: a panel that holds an optional virtual-user row and a
 * column of menu items built from Menu2 entries, plus a dim overlay. When the panel gains focus it
 * springs open to the expanded width, fades the dim view in and highlights (activates) the
 * selected item. When it loses focus it shrinks and clears every highlight. D-pad up and down move
 * the highlight between rows, a click on the panel commits the highlighted row as the selection,
 * and Back returns to HOME, with each committed change reported through MenuSelectListener. Only
 * the expanded flag survives save and restore, and the panel widths are unknown until setMenus has
 * built its first item.
 */
package com.lorsatra.wplay.tv.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.user.VirtualUser
import com.lorsatra.wplay.helpers.DeviceHelper as DraverixUtils
import databinding.TvMainMenuBinding
import app.event.readBooleanExt
import app.event.writeBooleanExt
import menu.TvMainMenuItemView

class TvMainMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflating with this view as the parent attaches the layout's views directly under this
     * ConstraintLayout.
     */
    private val binding = TvMainMenuBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both widths stay at -1 until setMenus copies them from the first item it builds; later calls
     * keep those values.
     */
    private var expandedWidth = -1
    private var shrunkWidth = -1

    private var expanded = false
    /**
     * This holds the committed selection, while "activated" marks only the highlighted row; 0
     * means nothing is selected.
     */
    private var selectedMenuId = 0

    /**
     * springForce holds the animated width value and is created only once, so each new
     * SpringAnimation starts from wherever the previous one stopped.
     */
    private var springAnimation: SpringAnimation? = null
    private var springForce: FloatValueHolder? = null

    var menuSelectListener: MenuSelectListener? = null

    /**
     * Only the panel gets listeners; the item views get none, and navigation works by toggling
     * their activated and selected states.
     */
    init {
        binding.virtualUserView.clearFocus()
        binding.panel.setOnFocusChangeListener(::onPanelFocusChanged)
        binding.panel.setOnClickListener(::onPanelClicked)
    }

    /**
     * The listener is told clicked=false; if no child has the menu's id, the listener receives 0
     * and every child is deselected.
     */
    fun performClick(menu: Menu2) {
        selectedMenuId = menu.id
        val target = binding.menuContainer.find { it.id == selectedMenuId }
        selectMenuView(target, false)
    }

    fun requestFocusToPanel(): Boolean {
        binding.panel.requestFocus()
        return true
    }

    /**
     * The selection rule for the rebuilt items: with a nonzero selectedMenuId, the item whose id
     * matches it; with 0, HOME. Example: selectedMenuId 0 and menus [SEARCH, HOME] selects HOME
     * and stores HOME.id in the field.
     */
    fun setMenus(menus: List<Menu2>, selectedMenuId: Int) {
        // Clear previous menu items
        binding.menuContainer.removeAllViews()

        menus.forEach { menu ->
            binding.menuContainer.apply {
                val child = TvMainMenuItemView(this@TvMainMenuView.context)
                child.id = menu.id
                child.setIconText(menu.iconResId, menu.titleResId)

                // The widths come only from the first child ever built and are reused for every
                // later rebuild.
                if (expandedWidth < 0) expandedWidth = child.expandedWidth
                if (shrunkWidth < 0) shrunkWidth = child.shrunkWidth

                child.setExpanded(expanded)

                child.isSelected = if (selectedMenuId != 0) {
                    menu.id == selectedMenuId
                } else {
                    menu == Menu2.HOME
                }

                // If the requested id is not in the list, no item is selected and the field keeps
                // its earlier value.
                if (child.isSelected) this@TvMainMenuView.selectedMenuId = menu.id
                if (menu == Menu2.THEATER) child.showBetaBadge()

                addView(
                    child,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
        }

        // The current expanded state is applied to the new children and to the panel width at
        // once, without animation.
        setExpanded(expanded)

        // Android resource ids are positive, so this skips only the "none selected" case; post
        // delays the callback (clicked=false) until the current work on the UI thread finishes.
        if (this@TvMainMenuView.selectedMenuId > 0) {
            post {
                menuSelectListener?.onMenuSelected(this@TvMainMenuView.selectedMenuId, true)
            }
        }
    }

    fun setVirtualUser(user: VirtualUser?) {
        val view = binding.virtualUserView
        // The virtual user row is hidden when DraverixUtils.isDraverix is set or when there is no
        // user.
        if (!DraverixUtils.isDraverix() && user != null) {
            view.setVirtualUser(user)
            view.visibility = VISIBLE
        } else {
            view.visibility = GONE
        }
    }

    /**
     * Only the flag is restored here; the panel takes on that state the next time setMenus runs,
     * since setMenus calls setExpanded with it.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val ss = state as? SavedState
        expanded = ss?.expanded ?: false
        super.onRestoreInstanceState(ss?.superState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        ss.expanded = expanded
        return ss
    }

    /**
     * The selected row is activated before expand runs, so the highlight appears together with the
     * opening animation.
     */
    private fun onPanelFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) activateMenu(selectedMenuId)
        expand(hasFocus)
    }

    private fun onPanelClicked(v: View) {
        selectCurrentMenu()
    }

    /**
     * The virtual-user row and SEARCH only notify the listener (clicked=false) and leave the
     * selection unchanged; any other row, or none, becomes the new selection with clicked=true.
     */
    private fun selectCurrentMenu() {
        val activatedView = getCurrentActivatedView()
        if (isSelectableMenu(activatedView)) {
            selectedMenuId = activatedView?.id ?: 0
            selectMenuView(activatedView, true)
        } else {
            notifyMenuSelected(activatedView, false)
        }
    }

    /**
     * The listener is called before the children's isSelected flags are updated.
     */
    private fun selectMenuView(selected: View?, clicked: Boolean) {
        notifyMenuSelected(selected, clicked)
        binding.menuContainer.forEachChild {
            it.isSelected = it == selected
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // If HOME is already selected, false lets Back propagate to the caller; otherwise both
            // the highlight and the selection move to HOME and the key is consumed.
            KeyEvent.KEYCODE_BACK -> {
                if (selectedMenuId == Menu2.HOME.id) return false

                selectedMenuId = Menu2.HOME.id
                activateMenu(selectedMenuId)
                val selected = binding.menuContainer.find { it.id == selectedMenuId }
                selectMenuView(selected, false)
                return true
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                // Up and down are consumed even when no row is highlighted.
                val activatedView = getCurrentActivatedView() ?: return true
                val id = findNeighbor(activatedView.id, Direction.UP).id
                activateMenu(id)
                return true
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                val activatedView = getCurrentActivatedView() ?: return true
                val id = findNeighbor(activatedView.id, Direction.DOWN).id
                activateMenu(id)
                return true
            }

            else -> return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The virtual-user row takes precedence over any activated menu item.
     */
    private fun getCurrentActivatedView(): View? {
        return if (binding.virtualUserView.isActivated) {
            binding.virtualUserView
        } else {
            binding.menuContainer.find { it.isActivated }
        }
    }

    // Returns the last child matching the predicate.
    private fun ViewGroup.find(predicate: (View) -> Boolean): View? {
        var found: View? = null
        forEachChild { if (predicate(it)) found = it }
        return found
    }

    private fun ViewGroup.forEachChild(action: (View) -> Unit) {
        for (i in 0 until childCount) {
            action(getChildAt(i))
        }
    }

    /**
     * A null view is reported as id 0.
     */
    private fun notifyMenuSelected(view: View?, clicked: Boolean) {
        menuSelectListener?.onMenuSelected(view?.id ?: 0, clicked)
    }

    /**
     * At most one view ends up activated; an id that no view has clears them all.
     */
    private fun activateMenu(activatedId: Int) {
        binding.virtualUserView.isActivated = binding.virtualUserView.id == activatedId
        binding.menuContainer.forEachChild {
            it.isActivated = it.id == activatedId
        }
    }

    private fun clearActivation() {
        binding.virtualUserView.isActivated = false
        binding.menuContainer.forEachChild {
            it.isActivated = false
        }
    }

    /**
     * Up from the virtual-user row stays there. Up from the first item goes to the virtual-user
     * row only when it is visible, and otherwise stays put. Down from the virtual-user row goes to
     * the first item, and down from the last item stays put. An id that is not found falls back to
     * the virtual-user row. Example: with items [HOME, EXPLORE] and EXPLORE highlighted, up gives
     * index 1-1=0, which is HOME.
     */
    private fun findNeighbor(currentId: Int, direction: Direction): View {
        return when (direction) {
            Direction.UP -> {
                when {
                    binding.virtualUserView.id == currentId -> binding.virtualUserView
                    else -> {
                        val current = binding.menuContainer.findViewById<View>(currentId)
                            ?: return binding.virtualUserView

                        val currentIndex = binding.menuContainer.indexOfChild(current)
                        if (currentIndex <= 0) {
                            if (binding.virtualUserView.visibility == VISIBLE) {
                                binding.virtualUserView
                            } else {
                                current
                            }
                        } else {
                            binding.menuContainer.getChildAt(currentIndex - 1)
                        }
                    }
                }
            }

            Direction.DOWN -> {
                when {
                    binding.virtualUserView.id == currentId -> {
                        if (binding.menuContainer.childCount > 0) {
                            binding.menuContainer.getChildAt(0)
                        } else {
                            binding.virtualUserView
                        }
                    }

                    else -> {
                        val current = binding.menuContainer.findViewById<View>(currentId)
                            ?: return binding.virtualUserView

                        // When current is the last child, it is returned itself, so the highlight
                        // stops at the bottom.
                        when (val currentIndex = binding.menuContainer.indexOfChild(current)) {
                            binding.menuContainer.childCount - 1 -> current

                            else -> binding.menuContainer.getChildAt(currentIndex + 1)
                        }
                    }
                }
            }
        }
    }

    private fun refreshActivation(expand: Boolean) {
        if (expand) {
            activateMenu(selectedMenuId)
        } else {
            clearActivation()
        }
    }

    /**
     * This is the immediate counterpart of expand: widths and alpha are set directly, with no
     * animation.
     */
    private fun setExpanded(expanded: Boolean) {
        this.expanded = expanded

        binding.virtualUserView.setExpanded(expanded)
        binding.menuContainer.forEachChild {
            if (it is TvMainMenuItemView) {
                it.setExpanded(expanded)
            }
        }

        binding.dimView.alpha = if (expanded) 1f else 0f
        binding.panel.layoutParams?.width = if (expanded) expandedWidth else shrunkWidth
        requestLayout()

        refreshActivation(expanded)
    }

    private fun expand(isExpanded: Boolean) {
        this.expanded = isExpanded

        binding.virtualUserView.expand(isExpanded)
        binding.menuContainer.forEachChild {
            if (it is TvMainMenuItemView) {
                it.expand(isExpanded)
            }
        }

        // The running fade is cancelled so that two alpha animations never compete when focus
        // toggles quickly.
        binding.dimView.animate().cancel()
        binding.dimView.animate()
            .alpha(if (isExpanded) 1f else 0f)
            .setDuration(200)

        springAnimation?.cancel()
        // On first use the value holder starts at the panel's current layout width, or 0 if the
        // panel has no layout params.
        val force = springForce ?: FloatValueHolder(binding.panel.layoutParams?.width?.toFloat() ?: 0f).apply {
            springForce = this
        }
        // The target is the expanded or shrunk width; a damping ratio of 1.1 is overdamped, so the
        // width settles without overshooting.
        springAnimation = SpringAnimation(force, (if (isExpanded) expandedWidth else shrunkWidth).toFloat())
        springAnimation?.addUpdateListener { _, value, _ ->
            updatePanelWidth(value)
        }?.spring?.setDampingRatio(1.1f)
        springAnimation?.start()

        refreshActivation(isExpanded)
    }

    /**
     * This is called on every animation frame; the width is truncated to whole pixels.
     */
    private fun updatePanelWidth(value: Float) {
        binding.panel.layoutParams?.width = value.toInt()
        binding.panel.requestLayout()
    }

    /**
     * A null view counts as selectable, which makes the selection 0.
     */
    private fun isSelectableMenu(view: View?): Boolean {
        return (view != binding.virtualUserView) && !(view != null && view.id == Menu2.SEARCH.id)
    }

    interface MenuSelectListener {
        fun onMenuSelected(id: Int, clicked: Boolean)
    }

    private enum class Direction {
        UP, DOWN
    }

    /**
     * Each entry's id also serves as its item view's id, so view lookups by id map back to
     * entries.
     */
    enum class Menu2(val id: Int, val titleResId: Int, val iconResId: Int) {
        SEARCH(R.id.tv_banner_search, R.string.search, R.drawable.ic_search_20),
        HOME(R.id.tv_banner_home, R.string.home, R.drawable.ic_home_20),
        EXPLORE(R.id.tv_banner_explore, R.string.aos_tv_explore, R.drawable.ic_explore_20),
        ARCHIVE(R.id.tv_banner_my_archive, R.string.aos_tv_my_archive, R.drawable.ic_archive_20),
        SETTING(R.id.tv_banner_setting, R.string.setting, R.drawable.ic_setting_20),
        UPGRADE(R.id.tv_banner_upgrade_ticket, R.string.menu_upgrade_ticket, R.drawable.ic_ticket_20),
        MOBILE_UPGRADE(
            R.id.tv_banner_mobile_upgrade_ticket,
            R.string.menu_upgrade_ticket,
            R.drawable.ic_ticket_20
        ),
        PURCHASE(R.id.tv_banner_purchase, R.string.do_orders, R.drawable.ic_ticket_20),
        RETRY(R.id.tv_banner_retry, R.string.retry_payment_or_order, R.drawable.ic_ticket_20),
        SIGN_UP(R.id.tv_banner_sign_up, R.string.sign_up, R.drawable.ic_sign_up_20),
        LOG_IN(R.id.tv_banner_sign_in, R.string.sign_in, R.drawable.ic_login_20),
        DRAVERIX_SIGN_UP(
            R.id.tv_banner_draverix_billing_info,
            R.string.draverix_billing_info,
            R.drawable.ic_ticket_20
        ),
        DRAVERIX_RENEW_HELD(
            R.id.tv_banner_draverix_renew_held,
            R.string.draverix_renew_held_order,
            R.drawable.ic_ticket_20
        ),
        THEATER(R.id.tv_banner_theater, R.string.theater_tab, R.drawable.ic_theater_20);

        companion object {
            /**
             * This returns null for an id that no entry has.
             */
            fun findById(menuId: Int): Menu2? {
                return values().firstOrNull { it.id == menuId }
            }
        }
    }

    class SavedState : Parcelable {
        var superState: Parcelable? = null
        var expanded: Boolean = false

        constructor(superState: Parcelable?) {
            this.superState = if (superState == CREATOR.emptyState) null else superState
        }

        private constructor(parcel: Parcel) {
            // When no parcelable was written, superState falls back to an emptyState instance
            // instead of staying null.
            superState = parcel.readParcelable<Parcelable>(TvMainMenuView::class.java.classLoader)
                ?: CREATOR.emptyState
            // Values must be read in the same order writeToParcel writes them: superState first,
            // then expanded.
            expanded = parcel.readBooleanExt()
        }

        private constructor()

        override fun writeToParcel(destination: Parcel, flags: Int) {
            destination.writeParcelable(superState, flags)
            destination.writeBooleanExt(expanded)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR provides the static CREATOR field that Android's
         * Parcelable mechanism looks up.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            val emptyState: SavedState
                get() = SavedState()

            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
