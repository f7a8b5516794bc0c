package com.lorsatra.theater

import adult.AdultPlusConsentFragment
import adult.plus.events.FilterKey
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dispatch.LambdaDispatcher
import app.resources7.GridPageNavigator
import app.theater.HiltTheaterHomeFragment
import app.theater.HomeScrollChangeListener
import app.theater.view.TheaterHomeBinding
import app.tooltip3.TooltipController
import com.lorsatra.malt_android.component.tab.MaltChipGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The theater home screen: the filter top navigation over the container that holds the page of
 * the selected filter. Its base injects [gridPageFragmentManager] and [tooltipController]
 * (TheaterHomeFragmentInjector).
 */
@AndroidEntryPoint
class TheaterHomeFragment : HiltTheaterHomeFragment() {

    internal var _binding: TheaterHomeBinding? = null
    /** Throws if read before onCreateView or after onDestroyView. */
    internal val binding: TheaterHomeBinding get() = _binding!!

    @Inject
    lateinit var gridPageFragmentManager: GridPageNavigator

    @Inject
    lateinit var tooltipController: TooltipController

    internal val viewModel: TheaterHomeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TheaterHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scrolling the filter tabs sideways closes the short-home tooltip.
        binding.topNavigationView.setOnFilterTabScrollListener(HomeScrollChangeListener(this))
        binding.topNavigationView.showFilter()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filters.filterNotNull().collect { row ->
                @Suppress("UNCHECKED_CAST")
                binding.topNavigationView.chipGroup.render(
                    MaltChipGroup.ChipType.CHOICE,
                    MaltChipGroup.State(row.cells.map { it.title }),
                    viewModel.getCurrentChipPosition(),
                    LambdaDispatcher(27, row, this@TheaterHomeFragment) as (Int) -> Unit,
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The container holds the page of the selected filter (an adult filter's consent page,
            // which enters the adult page under the same tag); the page is replaced only when the
            // filter changes.
            viewModel.selectedFilter.collect { filter ->
                val tag = filter.relationId
                if (childFragmentManager.findFragmentByTag(tag) == null) {
                    childFragmentManager.commit {
                        val page = if (FilterKey.isAdultFilter(tag)) AdultPlusConsentFragment() else TheaterFragment.newInstance(viewModel.tabType, tag)
                        replace(binding.fragmentContainer.id, page, tag)
                    }
                }
                binding.topNavigationView.chipGroup.select(viewModel.getCurrentChipPosition())
            }
        }
    }

    /**
     * The activity hands this tab the results of the screens started from it; the page of the
     * selected filter gets them (the adult filter's consent page, the age verification's).
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
