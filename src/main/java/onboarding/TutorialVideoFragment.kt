/*
 * Shows a grid of rateable tutorial cells, paged from the list view model. The view model's pager
 * feeds the lazily built adapter through submitData, and every change in the adapter's load states
 * goes to two listeners: one drives the pull-to-refresh spinner, the other a state observer. Those
 * listeners are added in onViewCreated and removed in onDestroyView, and the binding is only valid
 * between onCreateView and onDestroyView.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.wplay.R
import com.lorsatra.wplay.onboarding.viewmodel.TutorialVideoListViewModel
import com.lorsatra.wplay.onboarding.viewmodel.TutorialViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.GridRefreshBinding
import app.player.ui.DispatchFunction3
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.rating2.ContentRatingAdapter
import refresh.SingleRefreshHandler
import app.detail.callback.DetailActionCallbacks

@AndroidEntryPoint
class TutorialVideoFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: GridRefreshBinding? = null
    internal val binding get() = _binding!!

    internal val listViewModel: TutorialVideoListViewModel by viewModels()

    // Shared with the tutorial dialog that hosts this page, which reads its state.
    internal val tutorialViewModel: TutorialViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )
    /**
     * Lazy because onItemClick and onRatingChange are declared below; built eagerly here, it would
     * capture them before they are initialized. It lives as long as the fragment, not the view.
     */
    internal val adapter: ContentRatingAdapter by lazy {
        ContentRatingAdapter(
            onItemClick = onItemClick,
            onRatingChange = onRatingChange
        )
    }
    // Rating a cell: DispatchFunction3 case 4 sends the rating to the list view model and the stats
    // controller, then completes the tutorial.
    private val footerAdapter: DispatchFunction3 = DispatchFunction3(this, 4)
    /**
     * At runtime the cast checks only that footerAdapter is a three-argument function, not its
     * argument types.
     */
    @Suppress("UNCHECKED_CAST")
    internal val onRatingChange = footerAdapter as (String, ContentType, Float) -> Unit
    // The tutorial cells only take ratings; a tap on a cell opens nothing.
    internal val onItemClick: (String, ContentType) -> Unit = { _, _ -> }
    /**
     * Hilt injects this on attach; reading it earlier throws.
     */
    @Inject lateinit var onboardingStatsController: DetailActionCallbacks
    private val refreshHandler = SingleRefreshHandler(this, 4)
    /**
     * Holds the exact lambdas so they can be removed later; the adapter outlives each view, so
     * they would otherwise pile up across view recreations.
     */
    private var loadStateListeners: List<(CombinedLoadStates) -> Unit> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = GridRefreshBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing them stops stale listeners from touching the binding after it is nulled below.
        loadStateListeners.forEach { adapter.removeLoadStateListener(it) }
        loadStateListeners = emptyList()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.apply {
            adapter = this@TutorialVideoFragment.adapter
            setSpanCount(requireContext().resources.getInteger(R.integer.grid_column_count))
            val cardMargin = requireContext().resources.getDimensionPixelSize(R.dimen.card_margin)
            // Only the top padding is replaced; the other sides keep their layout values.
            setPadding(paddingLeft, cardMargin, paddingRight, paddingBottom)
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                val sideMargin =
                    requireContext().resources.getDimensionPixelSize(R.dimen.card_side_margin)
                // Side margins are replaced and vertical ones kept; reassigning layoutParams below
                // applies the change.
                setMargins(sideMargin, topMargin, sideMargin, bottomMargin)
            }.also {
                layoutParams = it
            }
            setCellType(CellType.RATING)
        }

        // A pull reloads the paging source through the adapter.
        binding.refreshLayout.setOnRefreshListener { adapter.refresh() }
        val refreshListener: (CombinedLoadStates) -> Unit = { loadStates ->
            refreshHandler.submit {
                binding.refreshLayout.isRefreshing =
                    loadStates.refresh is LoadState.Loading
            }
        }

        // Loading and empty views, and whether everything is rated, follow the load states.
        val stateListener: (CombinedLoadStates) -> Unit = { TutorialStateObserver(this, 0).invoke(it) }
        loadStateListeners = listOf(refreshListener, stateListener)
        loadStateListeners.forEach { adapter.addLoadStateListener(it) }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; submitData
        // suspends, so it runs in a coroutine.
        listViewModel.pager.observe(viewLifecycleOwner) { pagingData ->
            lifecycleScope.launch {
                adapter.submitData(pagingData)
            }
        }
    }
}
