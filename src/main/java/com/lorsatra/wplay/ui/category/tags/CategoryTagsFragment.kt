/*
 * Shows a category's tags in a grid and reports tag clicks to analytics. The list comes from the
 * view model in one of two ways: a list already kept in saved state is submitted directly, and
 * otherwise the fragment collects the view model's UI state. That state drives a loading view, the
 * grid, or a retry dialog. The args flag isSubTab decides whether the fragment owns its chrome.
 * When it is false, the fragment sets up the action bar, options menu, cast button and titled top
 * bar. When it is true, the top bar is hidden.
 */
package com.lorsatra.wplay.ui.category.tags

import app.tracking.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.navigation.appbar.TitleUpTopBarOther
import app.navigation.appbar.UpButton
import category.tags.CategoryTagsFragmentArgs
import category.tags.CategoryTagsAdapter
import category.tags.InjectableFragment
import app.binding2.GridTopNavigationBinding
import cast.CastButtonSetup
import cell2.TagClickListener
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.remote.model.type.CategoryType
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.tag.TagCellModel
import app.ui.common.BottomPaddingState
import app.ui.common.setDefaultTransitionStartAnimation
import dagger.hilt.android.AndroidEntryPoint
import app.tellenia.MessageDialog
import app.analytics.TrackingEvent
import kotlinx.coroutines.launch
import pool.GeneralHelpers
import app.resources7.TopScrollable

@AndroidEntryPoint
class CategoryTagsFragment : InjectableFragment(), TagClickListener, TopScrollable {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below assumes the view
     * exists.
     */
    private var binding: GridTopNavigationBinding? = null
    private val args by navArgs<CategoryTagsFragmentArgs>()
    internal val viewModel: CategoryTagsViewModel by viewModels()

    /**
     * Only LoadingState shows the loading view. A retry from the Fail dialog restarts the fetch,
     * and its new states arrive back here through the same collection.
     */
    private fun rendViewState(state: TagsUiState) {
        if (state is TagsUiState.LoadingState) binding!!.loadingView.show() else binding!!.loadingView.hide()
        if (state is TagsUiState.Success) {
            val tags = state.tags
            (binding!!.gridLayout.adapter as CategoryTagsAdapter).submitList(tags)
        } else if (state is TagsUiState.Fail) {
            MessageDialog.Builder(context)
                .content(state.errorMessage)
                .positiveText(R.string.retry)
                .onPositive { _, _ -> viewModel.retry() }
                .negativeText(R.string.cancel)
                .onNegative { dialog, _ -> dialog.dismiss() }
                .build().show()
        }
    }

    override fun onClick(item: TagCellModel, infoBundle: Bundle) {
        // The !! covers the whole if expression. A standalone screen yields "/Category", and a sub
        // tab yields "/" plus its referrer.
        val path = "/" + (if (args.isSubTab) args.referrer else "Category")!!
        val id = item.id
        Analytics.sendEvent(
            TrackingEvent.CLICK.eventName,
            mapOf("w_path" to path, "target" to "tag", "tag_id" to id)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultTransitionStartAnimation(R.id.navigation_category)
        // The menu, and so the cast button, exist only when the fragment is not a sub tab.
        if (!args.isSubTab) setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.home_action_menu, menu)
        // The cast button is tied to the view's lifecycle rather than the fragment's.
        CastButtonSetup.setUpCastButton(requireActivity(), menu, viewLifecycleOwner.lifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GridTopNavigationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The up arrow is handled as a back press on the host activity.
            activity?.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!args.isSubTab) {
            (activity as? AppCompatActivity)?.also { binding!!.topNavigationView.setupActionBar(it) }
        }
        binding!!.gridLayout.run {
            setSpanCount(resources.getInteger(R.integer.column_num_tag))
            setCellType(CellType.TAG)
            // Must come before the list submission and state collection below, since both cast the
            // adapter to CategoryTagsAdapter.
            adapter = CategoryTagsAdapter(this@CategoryTagsFragment)
        }

        val savedTagList = viewModel.savedTagList
        // A saved list is shown at once and uiState is never collected on this path. Without one,
        // states are rendered only while the view is at least STARTED.
        if (savedTagList != null) {
            (binding!!.gridLayout.adapter as CategoryTagsAdapter).submitList(savedTagList)
        } else {
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect { rendViewState(it) }
                }
            }
        }

        if (args.isSubTab) {
            binding!!.topNavigationView.visibility = View.GONE
        } else {
            binding!!.topNavigationView.setState(
                TitleUpTopBarOther(
                    getString(
                        when (args.category) {
                            CategoryType.GENRES -> R.string.genres
                            CategoryType.NATIONS -> R.string.nations
                            CategoryType.TAGS -> R.string.custom_keywords
                        }
                    ), UpButton.BACK
                )
            )
        }

        // Re-applies the grid's bottom padding on each emission while the view lifecycle is
        // active.
        BottomPaddingState.liveData.observe(viewLifecycleOwner) {
            GeneralHelpers.updateBottomPadding(
                this,
                binding!!.gridLayout, it
            )
        }
    }

    override fun scrollToTop() {
        // Position 0 is the first tag in the grid.
        binding!!.gridLayout.scrollToPosition(0)
    }
}
