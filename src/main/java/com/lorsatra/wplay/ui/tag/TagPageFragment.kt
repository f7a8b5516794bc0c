/*
 * Shows a tag page whose content is split across domain tabs, with a pager and a filter tab bar.
 * The view binding exists only between onCreateView and onDestroyView, and onViewCreated wires the
 * view model's LiveData and error flow, the child fragment results, the pager and back handling to
 * callback objects. onPause copies the filter bar's scroll state into the view model, which
 * outlives the view.
 */
package com.lorsatra.wplay.ui.tag

import com.google.android.material.tabs.TabLayout
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.lorsatra.wplay.ui.tag.adapter.TagPageAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.TagPageBinding
import error.handling.ErrorCaseHandler
import ui.flow.collectLatestWithLifecycleOwner
import io.HiltTagPageFragment
import io.TagPageCallback
import io.TagPageDomainPageCallback
import io.TagPageErrorCollector
import io.TagPageResultListener
import io.TagPageStateCallback
import io.TagPageTabCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import app.ui.common.setDefaultTransitionStartAnimation

@AndroidEntryPoint
class TagPageFragment : HiltTagPageFragment() {
    /**
     * Every binding!! below depends on being called inside the onCreateView to onDestroyView
     * window, or it throws.
     */
    internal var binding: TagPageBinding? = null
    internal val viewModel: TagPageViewModel by viewModels()

    @Inject
    lateinit var networkErrorHandlingController: ErrorCaseHandler
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var pagerAdapter: TagPageAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TagPageBinding.inflate(inflater, container, false)
        return binding!!.rootContainer
    }

    override fun onDestroyView() {
        // Cleared so the fragment, which can outlive its view, holds no reference to the destroyed
        // view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Handles the Up button of the action bar set up in onViewCreated; returning true
            // marks the item as consumed.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        with(viewModel) {
            // onPause runs before onDestroyView, so binding is still set here.
            currentDomainFilterTabBarScrollOffset = binding!!.filterTabBar.scrollState
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDefaultTransitionStartAnimation(binding!!.root.id)

        (requireActivity() as? AppCompatActivity)?.let { activity ->
            binding!!.topNav.setupActionBar(activity)
            setHasOptionsMenu(true)
            activity.supportActionBar?.title = null
        }
        // Drops any tabs left from an earlier view before the pager's tabs are attached.
        binding!!.topNav.tabLayout.tabLayout.removeAllTabs()
        // The integer argument selects which handler the shared callback class runs.
        binding!!.filterTabBar.setTabClickListener(TagPageTabCallback(this, 1))

        with(viewModel) {
            // Tying observers to viewLifecycleOwner stops updates once the view is destroyed.
            domainTabs.observe(viewLifecycleOwner, TagPageCallback(this@TagPageFragment, 1)::invoke)
            title.observe(viewLifecycleOwner, TagPageStateCallback(this@TagPageFragment, this, 0)::invoke)
            tags.observe(viewLifecycleOwner, TagPageStateCallback(this@TagPageFragment, this, 1)::invoke)
            // Null errors are skipped, and a newer error cancels the handling of an older one
            // still running.
            needToHandleError.filterNotNull().collectLatestWithLifecycleOwner(viewLifecycleOwner, action = TagPageErrorCollector(this@TagPageFragment))
        }

        childFragmentManager.setFragmentResultListener(
            "cell_click_event",
            viewLifecycleOwner,
            TagPageResultListener(this, 0)
        )

        childFragmentManager.setFragmentResultListener("no_data", viewLifecycleOwner, TagPageResultListener(this, 1))

        // Falls back to an empty tab list when domainTabs has no value yet.
        pagerAdapter = TagPageAdapter(this, viewModel.domainTabs.value ?: listOf())
        binding!!.tagPagePager.adapter = pagerAdapter
        binding!!.tagPagePager.registerOnPageChangeCallback(TagPageDomainPageCallback(this))
        binding!!.topNav.tabLayout.setUpPager(binding!!.tagPagePager, TagPageTabCallback(this, 0) as (TabLayout.Tab, Int) -> TabLayout.Tab)

        // Scoped to the view lifecycle, so the back callback is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = TagPageCallback(this, 0)
        )
    }
}
