/*
 * Extends AppBarLayout with a bound layout holding a collapsing toolbar, a material toolbar, an
 * extended area with a search field and tab bar, and a border line. setState resets shared pieces,
 * records the state, then reshapes those views for the state's type, calling helpers such as
 * disableCollapse, showExtendedTabs, populateTabs and initSearchMode. setTitle writes to one of
 * three places depending on customTitleEnabled and whether the collapsing bar's title is on, so
 * the order of useCustomTitleTextView, disableCollapse and setTitle decides where text appears.
 * Both animate methods set the shared animating flag, and offset changes reach
 * offsetChangedListener only while internalOffsetListener is registered.
 */
package com.lorsatra.malt_android.component.navigation.top

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import app.design.color.NeutralColors
import com.lorsatra.wplay.R
import com.lorsatra.malt_android.component.navigation.top.TopNavigationState as TopBarState
import com.lorsatra.malt_android.component.tab.MaltTabBar
import com.lorsatra.malt_android.typography.MaltTextView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import app.ui.binding2.MaltTopNavigationBinding
import app.navigation.appbar.CollapsingBarAnimationListener
import app.navigation.appbar.FocusChangeListener
import app.navigation.appbar.ScrollableTabStrip
import app.navigation.appbar.SearchBarAnimationListener
import app.navigation.appbar.SearchBarLayout
import app.navigation.appbar.SearchTextWatcher
import app.navigation.appbar.Tab
import app.navigation.appbar.TabSelectionListener
import app.navigation.appbar.TabsTopBar
import app.navigation.appbar.TitleUpTopBar
import app.navigation.appbar.TitleUpTopBarCopy
import app.navigation.appbar.TitleUpTopBarOther
import app.navigation.appbar.TitledTabsTopBar

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * from code or from XML attributes.
 */
class MaltTopNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppBarLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as the parent; every getter below reads its view from this binding.
     */
    val binding: MaltTopNavigationBinding = MaltTopNavigationBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read once at construction, before any custom margin is set, so setNavigationIcon can put the
     * title back to this start margin later.
     */
    private val defaultTitleStartMargin = (binding.maltToolbarTitle.layoutParams as MarginLayoutParams).leftMargin

    /**
     * Set true when either animation starts and false when it ends or is cancelled.
     */
    internal var animating: Boolean = false
    /**
     * Used as the collapsing bar's start margin in the TabsTopBar state.
     */
    internal val pageMargin = resources.getDimensionPixelOffset(R.dimen.page_margin)
    /**
     * Null until the first setState; until then currentState reports a new TitleUpTopBarOther.
     */
    private var topBarState: TopBarState? = null
    /**
     * While null, offset changes received by internalOffsetListener are dropped.
     */
    internal var offsetChangedListener: OnOffsetChangedListener? = null
    /**
     * Holds the tab strip only while the state is TabsTopBar, so repeated TabsTopBar states reuse
     * it.
     */
    private var tabScroller: ScrollableTabStrip? = null
    /**
     * Read at each callback, so replacing offsetChangedListener takes effect without
     * re-registering; registered on attach and removed on detach or in removeCollapsingBar.
     */
    private val internalOffsetListener = OnOffsetChangedListener { _, verticalOffset ->
        offsetChangedListener?.onOffsetChanged(this@MaltTopNavigationView, verticalOffset)
    }
    /**
     * Created by initSearchMode; stays null if search mode was never set up, making the reset in
     * animateExtendedSearchBar a no-op.
     */
    private var searchController: SearchBarLayout? = null
    /**
     * Kept so the next SearchState can remove this watcher before adding a new one, so text
     * changes are not reported twice.
     */
    private var searchTextWatcher: SearchTextWatcher? = null
    /**
     * Turned on only by useCustomTitleTextView and never turned off again.
     */
    private var customTitleEnabled: Boolean = false
    /**
     * The listener populateTabs last added, kept so the next call can remove it.
     */
    private var tabSelectionForwarder: TabSelectionForwarder? = null

    val border: View
        get() = binding.border

    val collapsingBar: CollapsingToolbarLayout
        get() = binding.tbCollapsing

    val currentState: TopBarState
        get() = topBarState ?: TitleUpTopBarOther()

    val extendedLayout: ConstraintLayout
        get() = binding.clExtended

    val menu: Menu
        get() = toolbar.menu

    val searchLayout: ConstraintLayout
        get() = binding.tilSearchBarLayout

    val searchView: TextInputLayout
        get() = binding.tilSearch

    val tabLayout: MaltTabBar
        get() = binding.tlTabs

    val toolbar: MaterialToolbar
        get() = binding.tbMaterial

    init {
        setBackgroundColor(ContextCompat.getColor(context, NeutralColors.background))
        // The end icon clears the field; the watcher added in initSearchMode then hides the icon
        // because the text is empty.
        binding.tilSearchEndIcon.setOnClickListener { searchView.editText?.setText("") }
    }

    /**
     * show navigation icon, or hide it when id is null
     */
    private fun setNavigationIcon(@DrawableRes id: Int?) {
        // A null id gives a null drawable, which clears the toolbar's icon.
        val drawable = id?.let { ResourcesCompat.getDrawable(resources, it, null) }
        toolbar.navigationIcon = drawable

        // The custom start margin is applied only when an icon is shown; passing null restores
        // the original margin, so a later title without an icon is not indented.
        if (customTitleEnabled) {
            val textView = binding.maltToolbarTitle
            val titleLayoutParams = textView.layoutParams as MarginLayoutParams
            titleLayoutParams.setMargins(
                if (drawable != null) resources.getDimensionPixelOffset(R.dimen.malt_toolbar_custom_title_start_margin) else defaultTitleStartMargin,
                titleLayoutParams.topMargin,
                titleLayoutParams.rightMargin,
                titleLayoutParams.bottomMargin
            )
            // Assigning the params back makes the view lay out again with the new margin.
            textView.layoutParams = titleLayoutParams
        }
    }

    /**
     * animate the search layout, running startAction and endAction around the animation
     */
    fun animateExtendedSearchBar(startAction: () -> Unit, endAction: () -> Unit) {
        // The right text view is found by tag; if it is absent (not yet added or already removed)
        // the lookup yields null and its width counts as zero.
        val starBarTextView = collapsingBar.findViewWithTag<MaltTextView>("right_text_view_tag")
        // Example: a marginEnd of 16 px plus a right text view 80 px wide gives 96 px for the
        // animation listener; params without margins count as 0.
        val searchLayoutParams = searchLayout.layoutParams
        val searchLayoutRightMargin = if (searchLayoutParams is MarginLayoutParams) searchLayoutParams.marginEnd else 0
        val actualRightMargin = searchLayoutRightMargin + (starBarTextView?.width ?: 0)
        val height = resources.getDimension(R.dimen.extended_search_layout_height)
        val collapsingHeight = resources.getDimension(R.dimen.collapsing_toolbar_height)

        // Puts the search bar back to its starting layout before the animation builds on it.
        searchController?.resetSearchBar()

        // Only the duration and listeners are set here, so the per-frame changes during the 100 ms
        // come from CollapsingBarAnimationListener.
        searchLayout.animate()
                .setDuration(100)
                .setUpdateListener(CollapsingBarAnimationListener(actualRightMargin, this, collapsingHeight))
                .setListener(object : Animator.AnimatorListener {
                    // Clears only the flag; the view removal and border changes belong to the
                    // other callbacks.
                    override fun onAnimationCancel(animation: Animator) {
                        animating = false
                    }

                    override fun onAnimationStart(animation: Animator) {
                        animating = true
                        // The right text view leaves the collapsing bar before startAction runs,
                        // so startAction sees the bar without it.
                        collapsingBar.removeView(starBarTextView)

                        startAction.invoke()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animating = false
                        // The border is hidden once the search layout has finished moving, before
                        // endAction runs.
                        border.visibility = View.GONE

                        endAction.invoke()
                    }

                    @Suppress("EmptyFunctionBlock")
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                .start()
    }

    /**
     * animate the collapsing bar, running startAction and endAction around the animation
     */
    fun animateSearchBar(startAction: () -> Unit, endAction: () -> Unit) {
        val rightMarginForAnim = resources.getDimension(R.dimen.search_bar_right_margin_for_anim)
        // Per-frame changes come from SearchBarAnimationListener, driven by the right margin read
        // above.
        collapsingBar.animate()
                .setDuration(100)
                .setUpdateListener(SearchBarAnimationListener(rightMarginForAnim, this))
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) {
                        animating = false
                    }

                    override fun onAnimationStart(animation: Animator) {
                        animating = true
                        // The collapsing bar is hidden while it animates and shown again at the
                        // end.
                        collapsingBar.alpha = 0.0f

                        startAction.invoke()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animating = false
                        collapsingBar.alpha = 1.0f

                        endAction.invoke()
                    }

                    @Suppress("EmptyFunctionBlock")
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                .start()
    }

    /**
     * disable collapsing
     */
    fun disableCollapse() {
        // The cast requires the collapsing bar to sit directly in this AppBarLayout.
        val layoutParams = collapsingBar.layoutParams as LayoutParams
        // Zero scroll flags stop the bar from scrolling or collapsing with content; its height is
        // then fixed at the plain toolbar height.
        layoutParams.scrollFlags = 0
        layoutParams.height = resources.getDimensionPixelOffset(R.dimen.malt_toolbar_height)
        collapsingBar.layoutParams = layoutParams
        // With the collapsing title off, later setTitle calls write to the toolbar instead (unless
        // the custom title is on).
        collapsingBar.isTitleEnabled = false

        setExpanded(false)
    }

    /**
     * fill the tab layout with the given tabs
     */
    fun populateTabs(tabs: List<Tab>, onTabSelectedListener: TabSelectionListener, initialSelectedTabId: Int) {
        // Old tabs and the earlier selection forwarder are removed, so each call keeps only one
        // forwarder.
        tabSelectionForwarder?.let { tabLayout.tabLayout.removeOnTabSelectedListener(it) }
        // Old tabs are dropped before new ones are added, so tabs never pile up across calls.
        tabLayout.tabLayout.removeAllTabs()
        tabs.forEach { tab ->
            val t = tabLayout.tabLayout.newTab()
                    .setText(tab.title)
                    .setId(tab.id)
            if (!tab.touchable) {
                // The listener consumes every touch, so the tab cannot be tapped, though
                // selectTabById or the initial id can still select it.
                t.view.setOnTouchListener { _, _ -> true }
            }
            // Example: ids 1, 2, 3 with an initial id of 2 select the second tab; if several tabs
            // share that id, the last one added ends up selected.
            tabLayout.tabLayout.addTab(t, tab.id == initialSelectedTabId)
        }
        // Added after all tabs, so the selection made while filling the layout is not forwarded to
        // the listener.
        tabSelectionForwarder = TabSelectionForwarder(onTabSelectedListener).also { tabLayout.tabLayout.addOnTabSelectedListener(it) }
    }

    /**
     * Selects the tab that populateTabs added with [id]; an unknown id changes nothing.
     */
    fun selectTabById(id: Int) {
        val layout = tabLayout.tabLayout
        // A linear scan that selects the first tab with a matching id; empty slots are skipped.
        for (index in 0 until layout.tabCount) {
            val tab = layout.getTabAt(index) ?: continue
            if (tab.id == id) {
                tab.select()
                return
            }
        }
    }

    /**
     * setup view with search and tabs
     */
    fun initSearchMode(searchRightText: String?, rightTextClickListener: () -> Unit, keyListener: (String) -> Unit, tabs: List<Tab>?, onTabSelectedListener: TabSelectionListener?, initialSelectedTabId: Int) {
        // If a view tagged search_mode_view_tag is already in the collapsing bar, the whole setup
        // is skipped, so listeners are not added twice.
        val hasSearchModeView = collapsingBar.findViewWithTag<View>("search_mode_view_tag") != null

        if (!hasSearchModeView) {
            // Null or empty tabs mean the search bar is set up without a tab layout.
            val searchTabBar = tabs == null || tabs.isEmpty()

            searchController = SearchBarLayout(this, collapsingBar, extendedLayout, toolbar, searchView, searchLayout)
            searchView.editText?.setOnEditorActionListener { textView, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        keyListener.invoke(textView.text.toString())
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            searchView.editText?.setOnKeyListener { view, keyCode, event ->
                when {
                    // A hardware Enter key delivers the text on key-up only, so one press reports
                    // once through this listener.
                    keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP -> {
                        keyListener.invoke((view as TextView).text.toString())
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            searchView.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The clear icon shows only while there is text.
                    binding.tilSearchEndIcon.visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.GONE
                }

                @Suppress("EmptyFunctionBlock")
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                @Suppress("EmptyFunctionBlock")
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // Cannot fail, as the controller was assigned just above.
            requireNotNull(searchController).apply {
                initSearchBar()
                if (!searchTabBar) {
                    // tabs is non-null here because searchTabBar is false; a null listener with
                    // non-empty tabs throws IllegalArgumentException.
                    populateTabs(requireNotNull(tabs), requireNotNull(onTabSelectedListener), initialSelectedTabId)
                    initTabLayout(this@MaltTopNavigationView.tabLayout)
                }
                initRightTextButton {
                    // The controller receives a factory that builds the right text view showing
                    // searchRightText.
                    MaltTextView(this@MaltTopNavigationView.context).apply { text = searchRightText }
                }
                setRightTextButtonClickListener { rightTextClickListener.invoke() }
                updateSearchBarMargin()
            }
        }
    }

    private fun setSearchHint(hint: String?) {
        searchView.editText?.hint = hint
    }

    /**
     * force to show tabs under toolbar
     */
    fun showExtendedTabs() {
        extendedLayout.visibility = View.VISIBLE
        tabLayout.visibility = View.VISIBLE
        val layoutParams = extendedLayout.layoutParams
        // The extended area is opened to the tab height; setState hides it again before each new
        // state.
        layoutParams.height = resources.getDimensionPixelOffset(R.dimen.extended_tab_layout_height)
        extendedLayout.layoutParams = layoutParams
    }

    /**
     * hide divider border line of toolbar
     */
    fun hideBorderLine() {
        border.visibility = View.GONE
    }

    /**
     * delegate actual inflation of menu to toolbar inside
     */
    fun inflateMenu(@MenuRes resId: Int) {
        toolbar.inflateMenu(resId)
    }

    /**
     * listen to the parent's window insets and to offset changes
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Requires the parent to be a View; insets the parent receives are passed to this view,
        // and what it returns goes back to the parent.
        ViewCompat.setOnApplyWindowInsetsListener(parent as View) { _, insets ->
            ViewCompat.dispatchApplyWindowInsets(this, insets)
        }
        addOnOffsetChangedListener(internalOffsetListener)
    }

    /**
     * stop listening to offset changes
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (parent as? View)?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        removeOnOffsetChangedListener(internalOffsetListener)
    }

    fun removeCollapsingBar() {
        val layoutParams = collapsingBar.layoutParams as LayoutParams
        // The toolbar moves out of the collapsing bar to the top of this layout, taking the
        // collapsing bar's layout params with the toolbar height.
        collapsingBar.removeView(binding.tbMaterial)
        addView(binding.tbMaterial, 0)
        binding.tbMaterial.apply {
            this.layoutParams = layoutParams.apply {
                height = resources.getDimensionPixelOffset(R.dimen.malt_toolbar_height)
            }
            // The title is copied while the collapsing bar still holds it.
            title = collapsingBar.title
        }
        removeView(collapsingBar)
        // Offset changes stop being forwarded once the collapsing bar is gone.
        removeOnOffsetChangedListener(internalOffsetListener)
        collapsingBar.isTitleEnabled = false
    }

    fun setCustomTitleAlpha(alpha: Float) {
        binding.maltToolbarTitle.alpha = alpha
    }

    @Suppress("DEPRECATION")
    fun setCustomTitleAppearance(@StyleRes id: Int) {
        // API 23 and later take only the style; older versions need the context variant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.maltToolbarTitle.setTextAppearance(id)
        } else {
            binding.maltToolbarTitle.setTextAppearance(context, id)
        }
    }

    /**
     * forward offset change callback
     */
    fun setOffsetChangedListener(listener: OnOffsetChangedListener) {
        // internalOffsetListener reads this field at each callback.
        offsetChangedListener = listener
    }

    /**
     * change state of this view
     */
    fun setState(state: TopBarState) {
        // Shared reset before every state: the extended area is hidden and the navigation icon
        // cleared.
        extendedLayout.visibility = View.GONE
        setNavigationIcon(null)

        topBarState = state
        // The tab bar is forced scrollable only for states that are TopBarState.NavigationItem.
        tabLayout.forceScrollable = state is TopBarState.NavigationItem
        if (state !is TabsTopBar) {
            // The tab strip is kept only across TabsTopBar states so repeated calls reuse it
            // instead of adding another scroll view; other states remove it.
            tabScroller?.let { collapsingBar.removeView(it.horizontalScrollView) }
            tabScroller = null
        }
        // when takes the first branch whose type matches, so a state matching several types gets
        // only the earlier branch.
        when (state) {
            is TitleUpTopBarOther -> {
                setTitle(state.title)
                setNavigationIcon(state.upButton?.iconResId)
            }

            is TabsTopBar -> {
                val tabs = state.tabs
                val onTabSelectedListener = state.onTabSelectedListener
                val initialSelectedTabId = state.initialSelectedTabId
                // The tab strip fills the bar, so the collapsing title and the icon are cleared.
                collapsingBar.isTitleEnabled = false
                toolbar.navigationIcon = null
                // An existing strip is reused with the new tabs; the listener passed at creation
                // stays in place.
                val tabsStrip = tabScroller ?: ScrollableTabStrip(this, onTabSelectedListener).also {
                    tabScroller = it
                    collapsingBar.addView(it.horizontalScrollView)
                }
                tabsStrip.submitTabs(tabs, initialSelectedTabId)
                val tabsScrollView = tabsStrip.horizontalScrollView
                collapsingBar.apply {
                    layoutParams = (layoutParams as MarginLayoutParams).apply {
                        // Only the start margin changes to pageMargin; the other margins stay.
                        setMargins(pageMargin, topMargin, rightMargin, bottomMargin)
                    }
                }
                tabsScrollView.apply {
                    // The strip's params are CollapsingToolbarLayout params because it was added
                    // to the collapsing bar; the gravity pins it to the bottom start.
                    val collapsingLayoutParams = requireNotNull(layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
                        gravity = GravityCompat.START or Gravity.BOTTOM
                    }
                    layoutParams = collapsingLayoutParams
                }
            }

            is TitleUpTopBarCopy -> {
                // Collapse is disabled before setTitle, so the title is written to the toolbar
                // rather than the collapsing bar.
                disableCollapse()
                setTitle(state.title)
                setNavigationIcon(state.upButton?.iconResId)
            }

            is TitleUpTopBar -> {
                disableCollapse()
                setTitle(state.title)
                setNavigationIcon(state.upButton?.iconResId)
                // Same as the branch above, plus the extended area opened for tabs.
                showExtendedTabs()
            }

            is SearchState -> {
                setTitle(state.title)
                extendedLayout.visibility = View.VISIBLE
                searchLayout.visibility = View.VISIBLE
                val layoutParams = extendedLayout.layoutParams
                layoutParams.height = resources.getDimensionPixelOffset(R.dimen.extended_search_layout_height)
                extendedLayout.layoutParams = layoutParams
                setSearchHint(state.hintText)
                (searchTextWatcher)?.run {
                    searchView.editText?.removeTextChangedListener(this)
                }
                // Null if the search view has no edit text, in which case no watcher is added.
                searchTextWatcher = searchView.editText?.run {
                    SearchTextWatcher(this@MaltTopNavigationView, state.searchTextChangeListener).also { actualTextWatcher ->
                        this.addTextChangedListener(actualTextWatcher)
                    }
                }
                // Only gaining focus is reported, so the callback always receives true.
                searchView.editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        state.hasFocusCallback(hasFocus)
                    }
                }
            }

            is TitledTabsTopBar -> {
                setTitle(state.title)
                showExtendedTabs()
                // Replaces any earlier tabs and selection listener.
                populateTabs(state.tabs, state.onTabSelectedListener, state.initialSelectedTabId)
                setNavigationIcon(state.upButton?.iconResId)
            }

            is TopBarState.SearchBarState -> {
                setSearchHint(state.hintText)
                // Null tabs mean no tab layout; the initial id 0 is then unused.
                initSearchMode(state.searchRightText, state.rightTextClickListener, state.keyListener, null, null, 0)
                // Set after initSearchMode, replacing any focus listener set earlier.
                searchView.editText?.onFocusChangeListener = FocusChangeListener()
            }

            is TopBarState.SearchBarState.TabsState -> {
                initSearchMode(state.searchRightText, state.rightTextClickListener, state.keyListener, state.tabs, state.onTabSelectedListener, state.initialSelectedTabId)
            }
        }
    }

    /**
     * set toolbar title
     */
    fun setTitle(title: String?) {
        if (customTitleEnabled) {
            // A null title hides the custom text view and empties its text.
            binding.maltToolbarTitle.visibility = if (title == null) View.GONE else View.VISIBLE
            binding.maltToolbarTitle.text = title ?: ""

            // Only the icon case is handled here; setNavigationIcon restores the default margin
            // when the icon is removed.
            if (toolbar.navigationIcon != null) {
                val textView = binding.maltToolbarTitle
                val titleLayoutParams = textView.layoutParams as MarginLayoutParams
                titleLayoutParams.setMargins(
                    resources.getDimensionPixelOffset(R.dimen.malt_toolbar_custom_title_start_margin),
                    titleLayoutParams.topMargin,
                    titleLayoutParams.rightMargin,
                    titleLayoutParams.bottomMargin
                )
                textView.layoutParams = titleLayoutParams
            }
        } else if (collapsingBar.isTitleEnabled) {
            // A null title turns the collapsing title off, so later calls write to the toolbar:
            // setTitle(null) then setTitle("A") sets toolbar.title to "A".
            collapsingBar.isTitleEnabled = title != null
            collapsingBar.title = title ?: ""
        } else {
            toolbar.title = title ?: ""
        }
    }

    /**
     * setup actionbar
     */
    fun setupActionBar(activity: AppCompatActivity) {
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.apply {
            // Reads the current views, so calling it after setState keeps the action bar's title
            // and up button in step with them.
            setDisplayShowTitleEnabled(!collapsingBar.isTitleEnabled)
            setDisplayHomeAsUpEnabled(toolbar.navigationIcon != null)
            setDisplayUseLogoEnabled(false)
        }
    }

    /**
     * Call before setTitle or setState; afterwards titles go to the custom text view and the
     * collapsing title stays off.
     */
    fun useCustomTitleTextView() {
        customTitleEnabled = true
        collapsingBar.title = ""
        collapsingBar.isTitleEnabled = false
    }

    /**
     * Turns TabLayout callbacks into calls carrying the tab id set in populateTabs; null tabs are
     * dropped.
     */
    private class TabSelectionForwarder(val listener: TabSelectionListener) : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.let { listener.onTabReselected(tab.id) }
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { listener.onTabSelected(tab.id) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let { listener.onTabUnselected(tab.id) }
        }
    }
}
