/*
 * Shows a stack of rows, each a title above a snapping horizontal list, for the feed config and
 * horizontal feeds passed in through the fragment arguments. onCreateView reads those arguments
 * and builds a fragment-scoped view model through its factory; onViewCreated then collects the
 * view model's item list while the view is started. Each emitted list is drawn by
 * renderHorizontalFeedList, which reuses the row bindings already inflated and inflates only the
 * missing ones. When a row's scroll stops on its last item, the view model's tryAutoLoading is
 * called for that row while a loading view is shown.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.HorizontalFeed
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedElreRexHorizontalFeedFragmentBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedElreRexHorizontalFeedItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

internal class ElreRexHorizontalFeedFragment : Fragment() {

    /**
     * Assigned in onCreateView, so onViewCreated and the scroll listeners can use it afterwards.
     */
    private lateinit var viewModel: ElreRexHorizontalFeedFragmentViewModel
    /**
     * Non-null only between onCreateView and onDestroyView, which is why the other methods use
     * `!!`.
     */
    private var binding: ZenvitecFeedElreRexHorizontalFeedFragmentBinding? = null
    /**
     * One binding per row, where the position in this list equals the index of the item in the
     * view model's list.
     */
    private val horizontalFeedItemViewList = arrayListOf<ZenvitecFeedElreRexHorizontalFeedItemBinding>()

    companion object {
        const val EXTRA_LUCKY_BOX_FEED_CONFIG = "com.zenvitec.selberen.benefit.feed.solrator.elrerex.EXTRA_LUCKY_BOX_FEED_CONFIG"
        const val EXTRA_HORIZONTAL_FEEDS = "com.zenvitec.selberen.benefit.feed.solrator.elrerex.EXTRA_HORIZONTAL_FEEDS"

        // Creating the fragment through this method is what puts both argument keys in place; the
        // feed list is copied into an ArrayList because the Bundle stores a parcelable ArrayList.
        fun getInstance(
            elreRexFeedConfig: FeedConfig,
            horizontalFeeds: List<HorizontalFeed>
        ): ElreRexHorizontalFeedFragment {
            return ElreRexHorizontalFeedFragment().apply {
                this.arguments = Bundle().apply {
                    putSerializable(EXTRA_LUCKY_BOX_FEED_CONFIG, elreRexFeedConfig)
                    putParcelableArrayList(EXTRA_HORIZONTAL_FEEDS, ArrayList(horizontalFeeds))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZenvitecFeedElreRexHorizontalFeedFragmentBinding.inflate(inflater, container, false)
        // The config is required, so the cast fails if the fragment was created without
        // getInstance.
        val elreRexFeedConfig = arguments?.getSerializable(EXTRA_LUCKY_BOX_FEED_CONFIG) as FeedConfig
        val horizontalFeeds = arguments?.getParcelableArrayList<HorizontalFeed>(EXTRA_HORIZONTAL_FEEDS)
            ?: emptyList()

        // The provider is scoped to this fragment, so the factory runs only when no view model
        // exists yet for it; a recreated view gets the existing instance back.
        viewModel = ViewModelProvider(
            this,
            ElreRexHorizontalFeedFragmentViewModelFactory(
                requireActivity().application,
                Dispatchers.Main,
                Dispatchers.IO,
                Dispatchers.Default,
                elreRexFeedConfig,
                horizontalFeeds
            )
        )[ElreRexHorizontalFeedFragmentViewModel::class.java]

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view starts with an empty root, so keeping old bindings would make
        // renderHorizontalFeedList rebind rows of a destroyed view instead of inflating new ones.
        horizontalFeedItemViewList.clear()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.elreRexHorizontalFeedItemList.collect { items ->
                    withContext(Dispatchers.Main) {
                        renderHorizontalFeedList(items)
                    }
                }
            }
        }
        // The view model is notified only after the collector has been launched.
        viewModel.onViewCreated()
    }

    private fun renderHorizontalFeedList(items: List<ElreRexHorizontalFeedFragmentViewModel.Item>) {
        // Row views are only ever added. Indices already inflated keep their views, so a list
        // growing from 2 to 3 items rebinds indices 0 and 1 and inflates and binds index 2. A
        // list of equal or smaller size rebinds every index in place.
        if (horizontalFeedItemViewList.size < items.size) {
            (0 until horizontalFeedItemViewList.size).forEach { index ->
                bindHorizontalFeedItem(index, items[index])
            }
            (horizontalFeedItemViewList.size until items.size).forEach {
                val item = items[it]
                // The root is passed only for layout params; the row is attached later, after its
                // binding is added to the list, so child order matches index order.
                val feedItem = ZenvitecFeedElreRexHorizontalFeedItemBinding.inflate(
                    layoutInflater,
                    binding!!.root,
                    false
                )
                // The title is set only here; later rebinds change visibility and the list, not
                // this text.
                feedItem.titleTextView.text = item.title

                feedItem.horizontalRecyclerView.apply {
                    itemAnimator = null
                    setHasFixedSize(true)
                    addItemDecoration(ElreRexHorizontalFeedItemDecoration())
                    // LinearSnapHelper refuses to attach while another fling listener is set, so
                    // it is cleared first.
                    onFlingListener = null
                    LinearSnapHelper().attachToRecyclerView(this)
                    // Inside this listener, `it` is still the row index from the outer forEach.
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // 스크롤이 멈추는 시점에만 현재 가장 후방에 있는 아이템을 확인한다.
                                val linearLayoutManager =
                                    recyclerView.layoutManager as LinearLayoutManager
                                // For example, a row with 10 items gives a lastPosition of 9, so
                                // loading starts only when item 9 is fully visible.
                                val lastVisibleItemPosition =
                                    linearLayoutManager.findLastCompletelyVisibleItemPosition()

                                // 마지막 아이템이 아닌 경우는 스킵한다.
                                val lastPosition =
                                    (
                                        viewModel.elreRexHorizontalFeedItemList.value.getOrNull(
                                            it
                                        )?.itemList?.size ?: 0
                                        ) - 1
                                if (lastPosition != lastVisibleItemPosition) {
                                    return@onScrollStateChanged
                                }

                                // 이미 로딩중인 경우는 스킵한다.
                                val item =
                                    viewModel.elreRexHorizontalFeedItemList.value.getOrNull(it)
                                if (item != null && item.isLoading) {
                                    return@onScrollStateChanged
                                }

                                // The loading view stays visible until tryAutoLoading returns;
                                // this uses the fragment's scope, not the view's, so it can
                                // outlive the view.
                                lifecycleScope.launch {
                                    horizontalFeedItemViewList[it].loadingView.visibility =
                                        View.VISIBLE
                                    viewModel.tryAutoLoading(it)
                                    // The rows are cleared when the view is destroyed meanwhile.
                                    horizontalFeedItemViewList.getOrNull(it)?.loadingView?.visibility =
                                        View.GONE
                                }
                            }
                        }
                    })

                    // Set last because bindHorizontalFeedItem casts this adapter and submits the
                    // row's items to it.
                    adapter = ElreRexHorizontalFeedListAdapter(viewModel, item.title)
                }
                // The binding must be in the list before the bind call below, which looks rows up
                // by index.
                horizontalFeedItemViewList.add(feedItem)
                binding!!.root.addView(feedItem.root)

                bindHorizontalFeedItem(it, items[it])
            }
        } else {
            items.forEachIndexed { index, item ->
                bindHorizontalFeedItem(index, item)
            }
        }
    }

    /**
     * An empty item list hides both the title and the list, and the empty list is still submitted;
     * any non-empty list shows both again.
     */
    private fun bindHorizontalFeedItem(
        index: Int,
        item: ElreRexHorizontalFeedFragmentViewModel.Item
    ) {
        if (item.itemList.isEmpty()) {
            horizontalFeedItemViewList[index].titleTextView.visibility = View.GONE
            horizontalFeedItemViewList[index].horizontalRecyclerView.visibility = View.GONE
        } else {
            horizontalFeedItemViewList[index].titleTextView.visibility = View.VISIBLE
            horizontalFeedItemViewList[index].horizontalRecyclerView.visibility = View.VISIBLE
        }

        (horizontalFeedItemViewList[index].horizontalRecyclerView.adapter as ElreRexHorizontalFeedListAdapter).submitList(item.itemList.toMutableList())
    }
}
