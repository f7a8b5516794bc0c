/*
 * Shows two paged lists of content, unrated first and rated after, in one staggered grid that lets
 * the user rate items or open them. The page streams come from the list view model as LiveData and
 * are handed to their adapters while the view lives. Pull-to-refresh reloads both lists, and the
 * spinner stops once the rated list's refresh is no longer loading. The binding and the load-state
 * listener exist only between onCreateView and onDestroyView.
 */
package app.rating3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import app.binding2.GridListBinding
import app.player.ui.DispatchFunction3
import app.rating.tracking.RatingStatsController
import app.rating2.ContentRatingAdapter
import app.rating2.ContentRatingItem
import com.lorsatra.domain.share.entity.ContentType
import app.resources7.TopScrollable
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.R
import com.lorsatra.wplay.rating.viewmodel.RatingViewModel
import com.lorsatra.wplay.rating.viewmodel.VideoListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RatingFragment : BaseVideoListFragment(), TopScrollable {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated and scrollToTop
     * dereference it with !!, so they must run inside that window.
     */
    internal var binding: GridListBinding? = null
    internal val videoListViewModel: VideoListViewModel by viewModels()
    /**
     * Owned by the parent fragment, so requireParentFragment throws if this fragment is not nested
     * in another.
     */
    private val ratingViewModel: RatingViewModel by viewModels(ownerProducer = { requireParentFragment() })
    // The adapter reports an item by its code and content type; a click opens its detail page.
    internal val statsHandler: (String, ContentType) -> Unit = { itemCode, contentType ->
        ratingStatsController.toDetailPage(itemCode, contentType)
    }
    // A changed rating goes to the list's view model, which sends it, then to the stats.
    @Suppress("UNCHECKED_CAST")
    internal val eventHandler = DispatchFunction3(this, 2) as (String, ContentType, Float) -> Unit
    /**
     * Both adapters share the same click and rating handlers; lazy creation keeps one instance
     * across view recreations.
     */
    internal val unratedAdapter by lazy { ContentRatingAdapter(statsHandler, eventHandler) }
    internal val ratingAdapter by lazy { ContentRatingAdapter(statsHandler, eventHandler) }
    /**
     * Places every unrated item before every rated item in the single grid.
     */
    private val gridAdapter by lazy { ConcatAdapter(unratedAdapter, ratingAdapter) }
    /**
     * Held so onDestroyView removes exactly the listener that onViewCreated added.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    @Inject
    lateinit var ratingStatsController: RatingStatsController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return GridListBinding.inflate(layoutInflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters outlive the view, so without this removal each recreated view would add
        // another listener.
        loadStateListener?.let { ratingAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            list.adapter = gridAdapter
            list.setSpanCount(requireContext().resources.getInteger(R.integer.grid_list_span_count), isStaggered = true)
            // Only the top padding is replaced; the other sides keep their current values.
            list.setPadding(
                list.paddingLeft,
                requireContext().resources.getDimensionPixelSize(R.dimen.grid_list_padding_top),
                list.paddingRight,
                list.paddingBottom
            )

            (list.layoutParams as ConstraintLayout.LayoutParams).also {
                it.setMargins(
                    requireContext().resources.getDimensionPixelSize(R.dimen.padding_small),
                    it.topMargin,
                    requireContext().resources.getDimensionPixelSize(R.dimen.padding_small),
                    it.bottomMargin
                )
                // Assigning the params back makes the list apply the new side margins.
                list.layoutParams = it
            }

            list.setCellType(CellType.RATING)
            refreshLayout.setOnRefreshListener(::refresh)

            // Only the rated adapter is watched, so the spinner stops when that list's refresh
            // reaches NotLoading or Error, even if the unrated list is still loading.
            val listener: (CombinedLoadStates) -> Unit = { loadStates ->
                if (loadStates.refresh !is LoadState.Loading) {
                    // The binding may already be null when a late load state arrives, hence the
                    // null-safe access.
                    binding?.refreshLayout?.isRefreshing = false
                }
            }
            ratingAdapter.addLoadStateListener(listener)
            loadStateListener = listener

            // Each new page stream is handed to its adapter within the view's lifecycle.
            videoListViewModel.run {
                unratedList.observe(viewLifecycleOwner) {
                    // submitData suspends until the next submission, so it runs in the view's
                    // scope and is cancelled with the view.
                    viewLifecycleOwner.lifecycleScope.launch {
                        unratedAdapter.submitData(it)
                    }
                }
                ratingList.observe(viewLifecycleOwner) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        ratingAdapter.submitData(it)
                    }
                }
            }
        }
    }

    /**
     * Reloads both lists from their sources; swipe-to-refresh calls it.
     */
    fun refresh() {
        unratedAdapter.refresh()
        ratingAdapter.refresh()
    }

    override fun scrollToTop() {
        // Position 0 is the first unrated item, or the first rated item when the unrated list is
        // empty.
        binding!!.list.smoothScrollToPosition(0)
    }
}
