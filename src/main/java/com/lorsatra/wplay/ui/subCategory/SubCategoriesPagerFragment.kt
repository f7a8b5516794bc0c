/*
 * Shows a category as a tabbed pager whose tabs come from the view model's category list, with a
 * single fallback tab for the category itself when that list is empty. onCreateView inflates the
 * binding and sets up the toolbar, pager adapter and tab styling, and then onViewCreated wires
 * insets, observers and the TabLayoutMediator. The mediator reads labels from tabTitles, and
 * submitCategories fills tabTitles and the adapter's tabs together so their positions line up.
 * When the scheme path contains "staffmades/", the toolbar turns transparent, the tabs are hidden,
 * the pager reaches up under the toolbar, and a share action builds a text message from the view
 * model's titles.
 */
package com.lorsatra.wplay.ui.subCategory

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.remote.api.ApiEndpoint
import com.lorsatra.wplay.R
import com.lorsatra.wplay.cast.CastUtil
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.remote.legacy.LegacyCategoryItem
import com.lorsatra.wplay.helpers.SelectModeHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.fragment.BaseFragment
import dv.TabPagerAdapter
import go.ContentFragment
import go.TabItem
import app.ui.common.setDefaultTransitionStartAnimation
import com.google.android.material.transition.MaterialSharedAxis
import pn.MainAppBarHelper
import app.analytics.TrackingEvent
import share2.ShareHelper2
import share2.ShareHelper
import sm.FragSubCategoryBinding
import app.tracking.Analytics

@AndroidEntryPoint
class SubCategoriesPagerFragment : BaseFragment<BaseResponse>() {
    private var _binding: FragSubCategoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<SubCategoryViewModel>()
    private lateinit var pageAdapter: TabPagerAdapter
    /**
     * The TabLayoutMediator reads these labels by position, so they must stay index-aligned with
     * the adapter's tabs.
     */
    private val tabTitles = ArrayList<String>()

    override fun getLayoutId(): Int = R.layout.frag_sub_category
    override fun getPageType(): ApiEndpoint? = null

    /**
     * Content draws under the toolbar exactly when the toolbar is transparent.
     */
    override fun needOverlayToolbar(): Boolean = needTransparentToolbar()

    /**
     * Staffmade lists always get a transparent toolbar; for other lists the base class decides.
     */
    override fun needTransparentToolbar(): Boolean =
        if (isStaffmadeScheme) true else super.needTransparentToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Axis 0 is MaterialSharedAxis.X; forward is true on enter and false on return, so the
        // slide reverses when leaving.
        enterTransition =
            MaterialSharedAxis(0, true)
        returnTransition =
            MaterialSharedAxis(0, false)
        setDefaultTransitionStartAnimation(R.id.rootContainer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The order matters: setupPager creates pageAdapter, which observeTabs may fill at once,
        // and the mediator in onViewCreated needs the adapter already attached.
        _binding = FragSubCategoryBinding.inflate(inflater, container, false)
        initToolbar()
        setupPager()
        setupTabLayout()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the toolbar top by the system window inset so its content sits below the status
        // bar, keeps the other padding, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets ->
            val safeInset = insets
            val toolbar = binding.toolbar
            toolbar.setPadding(
                toolbar.paddingLeft, safeInset.systemWindowInsetTop, toolbar.paddingRight,
                toolbar.paddingBottom
            )
            insets
        }
        viewModel.title.observe(viewLifecycleOwner) { categoryTitle ->
            (requireActivity() as? AppCompatActivity)?.supportActionBar?.title = categoryTitle
        }
        viewModel.shouldShowProgressBar.observe(viewLifecycleOwner) { enableProgress ->
            binding.progressLoading.visibility =
                if (enableProgress) View.VISIBLE else View.GONE
        }
        // Labels come from tabTitles by index, so the adapter must never report more items than
        // there are titles.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // For staffmade lists, the title text and tabs are hidden and the pager's top is pinned to
        // the toolbar's top, so content shows through the transparent bar.
        if (isStaffmadeScheme) {
            binding.toolbar.setTitleTextColor(Color.TRANSPARENT);
            binding.tabLayout.visibility = View.GONE
            (binding.pager.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = R.id.toolbar
            }
            attachPagerToToolbar()
        }
        requestPageData()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * The category is read at call time, so it is null until the title LiveData has a value.
     */
    override fun getStatsEvent() =
        TrackingEvent.VIEW_CATEGORY_DETAIL
            .addParameter("category", viewModel.title.value)
            .addParameter("referer", viewModel.referer)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The menu resource depends on the scheme, and the cast button is then set up on whichever
        // menu was inflated, bound to the view lifecycle.
        inflater.inflate(
            if (isStaffmadeScheme) R.menu.sub_category else R.menu.content_list,
            menu
        )

        CastUtil.setUpCastButton(requireActivity(), menu, viewLifecycleOwner.lifecycle)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A share click both shares and logs CLICK_SHARE_STAFFMADE; returning true stops further
        // handling of the item.
        if (item.itemId == R.id.menu_item_share) {
            shareStaffmade()
            Analytics.sendEvent(TrackingEvent.CLICK_SHARE_STAFFMADE)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getScreenName(): String = "CategoryDetail"

    /**
     * Back is consumed first by the base class, then by leaving select mode; returning false lets
     * the host handle it.
     */
    override fun onBackKeyDown(): Boolean {
        if (super.onBackKeyDown()) {
            return true
        }

        if (SelectModeHelper.getInstance().isSelectEnabled) {
            SelectModeHelper.getInstance().setSelectEnabled(false)
            return true
        }

        return false
    }

    /**
     * Replays a deferred staffmade share only for a logged-in user; otherwise it returns false and
     * leaves the action unhandled.
     */
    override fun handlePendingAction(context: Context, pendingAction: PendingAction): Boolean {
        if (pendingAction is PendingAction.ShareStaffmade) {
            if (isLoggedIn()) {
                shareStaffmade()
                return true
            }
        }

        return false
    }

    /**
     * The child attached for the pager's current item is taken as the current page.
     */
    val currentFragment: Fragment?
        get() = _binding?.takeIf { pageAdapter.itemCount > 0 }?.let {
            // The result is null when the view is gone or the adapter is empty; the lookup relies
            // on the pager tagging each child "f" plus its item id.
            childFragmentManager.findFragmentByTag("f" + pageAdapter.getItemId(it.pager.currentItem))
        }

    /**
     * Matches tabs by schemeApi rather than identity, returning the first tab with the same path,
     * or -1 when none matches.
     */
    fun getIndexOfFragment(fragment: ContentFragment<*>): Int {
        pageAdapter.tabs.forEachIndexed { index, tabItem ->
            if (tabItem.schemeApi == fragment.schemeApi) {
                return index
            }
        }

        return -1
    }

    /**
     * This reads pageAdapter, so calling it before onCreateView throws on the uninitialized
     * lateinit.
     */
    val tabCount: Int
        get() = pageAdapter.itemCount

    val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * With items, the tabs are shown and every page is kept alive off screen; for example, 5
     * categories give an offscreen limit of 5. With no items, one fallback tab is built and the
     * tab visibility is left unchanged.
     */
    private fun submitCategories(categoryItems: List<LegacyCategoryItem>) {
        if (categoryItems.isNotEmpty()) {
            binding.tabLayout.visibility = View.VISIBLE
            binding.pager.offscreenPageLimit = categoryItems.size
        }

        collectTabTitles(categoryItems)
        pageAdapter.setTab(buildTabItems(categoryItems))
    }

    /**
     * An empty list falls back to one tab for the current scheme and title, which pairs with the
     * single "all" label added by collectTabTitles.
     */
    private fun buildTabItems(categoryItems: List<LegacyCategoryItem>): List<TabItem> {
        return if (categoryItems.isEmpty()) {
            listOf(TabItem(viewModel.schemeApi, viewModel.title.value))
        } else {
            categoryItems.map { TabItem(it.apiPath, it.name) }
        }
    }

    /**
     * Lets the pager start at the toolbar's top edge so it fills the space the hidden tabs would
     * use.
     */
    private fun attachPagerToToolbar() {
        binding.tabLayout.visibility = View.GONE
        (binding.pager
            .layoutParams as ConstraintLayout.LayoutParams)
            .topToTop = R.id.toolbar
    }

    private fun setupTabLayout() {
        binding.tabLayout
            .run {
                // Scrollable mode lets many tabs overflow sideways instead of being squeezed to
                // fit.
                tabMode = TabLayout.MODE_SCROLLABLE
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            }
    }

    private fun setupPager() {
        binding.pager.run {
            pageAdapter = TabPagerAdapter(this@SubCategoriesPagerFragment)
            adapter = pageAdapter
        }

        observeTabs()
    }

    private val isStaffmadeScheme: Boolean
        get() = viewModel.schemeApi?.contains("staffmades/") ?: false

    /**
     * If a value is already present, it is used at once so the tabs exist before the mediator
     * attaches; otherwise each later emission is submitted.
     */
    private fun observeTabs() {
        viewModel.tabs.let {
            if (it.value != null) {
                submitCategories(it.value!!)
            } else {
                it.observe(viewLifecycleOwner) { categoryItems ->
                    submitCategories(categoryItems)
                }
            }
        }
    }

    private fun shareStaffmade() {
        val contentTitle = viewModel.title.value
        val title = viewModel.shareContentTitle
        // The message is null when schemeApi is null, and an empty string is then shared in its
        // place.
        val staffmadeText = viewModel.schemeApi?.let {
            resources.getString(
                R.string.share_message_staffmade_format,
                contentTitle,
                title?.firstTitle,
                title?.secondTitle,
                ShareHelper.createListDetailUrl(requireContext(), it)
            )
        }
        ShareHelper2(
            requireContext(),
            ShareHelper2.ShareType.TEXT,
            staffmadeText ?: "",
            null,
            "",
            staffmadeText ?: ""
        ).showDialog(
            TrackingEvent.CHOOSE_SHARE_STAFFMADE.addParameter(
                "title",
                contentTitle.toString()
            )
        )
    }

    private fun collectTabTitles(categoryItems: List<LegacyCategoryItem>) {
        if (categoryItems.isEmpty()) {
            // The one "all" label pairs with the single fallback tab from buildTabItems.
            tabTitles.add(resources.getString(R.string.category_all))
        } else {
            categoryItems.forEach { item ->
                tabTitles.add(item.name)
            }
        }
    }

    /**
     * Replaces the main app bar with this fragment's toolbar as the support action bar; the title
     * starts empty and is later set from viewModel.title.
     */
    private fun initToolbar() {
        val toolbar = binding.toolbar

        (requireActivity() as? AppCompatActivity)?.let {
            MainAppBarHelper.removeMainAppBar(it)
            it.setSupportActionBar(toolbar)

            it.supportActionBar?.let { actionBar ->
                actionBar.title = null
                this.setHasOptionsMenu(true)
                actionBar.setDisplayHomeAsUpEnabled(true)
                val backArrowIcon = R.drawable.ic_back_and_24
                actionBar.setHomeAsUpIndicator(backArrowIcon)
                val actionBarBackground: Drawable? = ContextCompat.getDrawable(
                    requireContext(),
                    R.color.colorPrimary
                )
                actionBarBackground?.apply {
                    // Alpha 0 makes the staffmade bar fully see-through, and 255 makes it fully
                    // opaque.
                    alpha = if (isStaffmadeScheme) 0 else 255
                }
                actionBar.setBackgroundDrawable(actionBarBackground)
            }
        }

        toolbar.setTitleTextAppearance(requireContext(), R.style.NavToolbarTitleText)
    }
}
