/*
 * Shows the onboarding webtoon wish list in a pull-to-refresh RecyclerView. Pages from the view
 * model's pager are submitted to the adapter. A single load-state listener drives the loading,
 * empty and refresh indicators from the combined load states and the adapter's item count, and it
 * tells the parent's TutorialViewModel when the list is empty. Keep-button taps go from the
 * adapter through stateHandler back to the view model. The binding exists only between
 * onCreateView and onDestroyView.
 */
package app.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.RecyclerRefreshListBinding
import app.detail.callback.DetailActionCallbacks
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.wplay.onboarding.viewmodel.TutorialViewModel
import com.lorsatra.wplay.onboarding.viewmodel.WebtoonWishListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.flow.enforceSingleScrollDirection

@AndroidEntryPoint
class WebtoonWishListFragment : HiltWishListFragmentBase() {
    internal val wishListViewModel by viewModels<WebtoonWishListViewModel>()
    /**
     * Scoped to the parent fragment, so this instance is shared with the parent and with anything
     * else that uses the same scope.
     */
    internal val tutorialViewModel by viewModels<TutorialViewModel>({ requireParentFragment() })

    private val stateHandler: (String, ContentType, Boolean) -> Unit = { id, contentType, isWished ->
        // The view model has no toggle: the new checked state picks wishing or cancelling.
        if (isWished) wishListViewModel.submitWish(id) else wishListViewModel.cancelWish(id)
    }

    @Inject
    lateinit var onboardingStatsController: DetailActionCallbacks

    /**
     * Null outside the view lifecycle. The binding!! reads below rely on running between
     * onViewCreated and onDestroyView.
     */
    private var binding: RecyclerRefreshListBinding? = null

    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Lazy and held by the fragment, so the same adapter is reused when the view is recreated.
     */
    internal val adapter by lazy {
        WebtoonWishListAdapter(wishListViewModel.scrollStateHolder, stateHandler)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerRefreshListBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removed before the binding is cleared, because the listener reads binding!! and would
        // throw after this point.
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.list.let { list ->
            list.adapter = adapter
            // Only the top padding is replaced, using a dimension resource; the other three sides
            // keep their current values.
            list.setPadding(
                list.paddingLeft,
                requireContext().resources.getDimensionPixelSize(2131165457),
                list.paddingRight,
                list.paddingBottom
            )
            list.layoutManager = LinearLayoutManager(list.context)
            list.enforceSingleScrollDirection()
        }

        binding!!.refreshLayout.setOnRefreshListener { adapter.refresh() }

        // Example: while the first page is still fetching with 0 items, the spinner shows. Once
        // refresh is NotLoading, the end of pagination is reached and there are still 0 items, the
        // empty view shows instead and the tutorial is marked as all wished.
        val listener: (CombinedLoadStates) -> Unit = { combinedLoadStates ->
            val loadingCondition = !combinedLoadStates.append.endOfPaginationReached && adapter.itemCount < 1
            binding!!.loading.visibility = if (loadingCondition) View.VISIBLE else View.GONE

            val emptyCondition = combinedLoadStates.source.refresh is LoadState.NotLoading
                    && combinedLoadStates.append.endOfPaginationReached
                    && adapter.itemCount < 1
            binding!!.emptyView.let { emptyView ->
                emptyView.visibility = if (emptyCondition) View.VISIBLE else View.GONE
            }

            tutorialViewModel.setWebtoonAllWished(emptyCondition)
            // The pull-to-refresh spinner is cleared once appending starts or fails, or refresh fails
            // or finishes with no further pages (an empty list included).
            if (combinedLoadStates.append is LoadState.Loading || combinedLoadStates.append is LoadState.Error ||
                combinedLoadStates.source.refresh is LoadState.Error ||
                (combinedLoadStates.source.refresh is LoadState.NotLoading && combinedLoadStates.append.endOfPaginationReached)
            ) {
                binding!!.refreshLayout.isRefreshing = false
            }
        }
        loadStateListener = listener
        adapter.addLoadStateListener(listener)

        wishListViewModel.pager.observe(viewLifecycleOwner) {
            // Launched in the fragment's own scope rather than the view's; submitData suspends
            // while this generation of data is being collected.
            lifecycleScope.launchWhenCreated {
                adapter.submitData(it)
            }
        }
    }
}
