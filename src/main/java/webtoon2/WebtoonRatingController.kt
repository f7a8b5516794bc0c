/*
 * Shows the user's webtoon ratings as one grid, with the unrated list's pages placed before the
 * rated list's pages through a ConcatAdapter. Each list comes from the list view model as LiveData
 * of paging data and is handed to its own adapter. The rated adapter's load states, together with
 * the combined item count, drive the loading spinner, the empty view, the parent's all-rated flag
 * and the end of pull-to-refresh. The binding and that load-state listener exist only from view
 * creation to view destruction.
 */
package webtoon2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import app.binding2.GridRefreshListBinding
import app.callbacks.SwitchCallback
import app.player.ui.DispatchFunction3
import app.rating.tracking.RatingStatsController
import app.rating2.ContentRatingAdapter
import app.resources7.TopScrollable
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.R
import com.lorsatra.wplay.rating.viewmodel.RatingViewModel
import com.lorsatra.wplay.rating.viewmodel.WebtoonListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebtoonRatingController : HiltFragment(), TopScrollable {

    /**
     * Non-null only between onCreateView and onDestroyView, which every !! access below depends
     * on.
     */
    private var binding: GridRefreshListBinding? = null

    @Inject
    lateinit var ratingStatsController: RatingStatsController

    internal val webtoonViewModel: WebtoonListViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so the all-rated flag set here is shared with it;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val ratingViewModel: RatingViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    // The rating row reports a changed rating (sent through the list's view model, then to the
    // stats) and a tap on an item, as on the video rating page.
    @Suppress("UNCHECKED_CAST")
    private val rowCallback = DispatchFunction3(this, 3) as (String, ContentType, Float) -> Unit

    /**
     * An item tap opens its detail page through the stats controller.
     */
    private val itemListener: (String, ContentType) -> Unit = { itemCode, contentType ->
        ratingStatsController.toDetailPage(itemCode, contentType)
    }

    /**
     * Both adapters are lazy and belong to the fragment, so they outlive a recreated view and keep
     * their data.
     */
    private val unratedAdapter by lazy {
        ContentRatingAdapter(itemListener, rowCallback)
    }

    private val ratingAdapter by lazy {
        ContentRatingAdapter(itemListener, rowCallback)
    }

    private val concatAdapter by lazy {
        ConcatAdapter(unratedAdapter, ratingAdapter)
    }
    /**
     * Held so onDestroyView removes the same listener that was added, rather than leaving one per
     * view that still points at an old binding.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GridRefreshListBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removed before the binding is cleared, so no later load state reaches a null binding.
        loadStateListener?.let { ratingAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.list.run {
            adapter = concatAdapter
            setSpanCount(requireContext().resources.getInteger(R.integer.grid_column))
            val padding = requireContext().resources.getDimensionPixelSize(R.dimen.dp16)
            setPadding(paddingLeft, padding, paddingRight, paddingBottom)
            // The layoutParams are assigned back so the new 12dp side margins take effect.
            with(layoutParams as ConstraintLayout.LayoutParams) {
                val padding = requireContext().resources.getDimensionPixelSize(R.dimen.dp12)
                setMargins(padding, topMargin, padding, bottomMargin)
                layoutParams = this
            }
            setCellType(CellType.RATING)
        }
        binding!!.refreshLayout.setOnRefreshListener(this::refresh)

        // Load states come only from the rated adapter, while itemCount covers both lists. For
        // example, with more pages to append and zero items the spinner shows. Once refresh is
        // idle, pagination has ended and both lists are empty, the empty view shows and the parent
        // is told all webtoons are rated.
        val listener: (CombinedLoadStates) -> Unit = {
            binding!!.loading.isVisible = !it.append.endOfPaginationReached && concatAdapter.itemCount < 1

            val isAllRated = it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && concatAdapter.itemCount < 1
            binding!!.emptyView.isVisible = isAllRated
            ratingViewModel.setWebtoonAllRated(isAllRated)

            // A started or failed append, a failed refresh, or a refresh that ends pagination (an
            // empty result included) means the refresh pass is over, so the pull indicator stops.
            if (it.append is LoadState.Loading || it.append is LoadState.Error ||
                it.source.refresh is LoadState.Error ||
                (it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached)
            ) {
                binding!!.refreshLayout.isRefreshing = false
            }
        }
        ratingAdapter.addLoadStateListener(listener)
        loadStateListener = listener

        with(webtoonViewModel) {
            // Each emission gets its own coroutine because submitData suspends while that data
            // stays in use.
            unratedList.observe(viewLifecycleOwner) { data ->
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    unratedAdapter.submitData(data)
                }
            }

            ratingList.observe(viewLifecycleOwner) { data ->
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    ratingAdapter.submitData(data)
                }
            }
        }
    }

    fun refresh() {
        // Both sections reload, and the listener above stops the pull indicator when the rated
        // list settles.
        unratedAdapter.refresh()
        ratingAdapter.refresh()
    }

    override fun scrollToTop() {
        // Position 0 is the first unrated item when any exist, otherwise the first rated one.
        binding!!.list.smoothScrollToPosition(0)
    }
}
