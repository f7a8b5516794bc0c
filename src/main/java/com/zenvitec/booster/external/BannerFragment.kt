/*
 * Shows a horizontally paged, auto-swiping carousel of banners and reports its load state to an
 * optional host listener. onCreateView injects dependencies, then setupView builds the view model,
 * snap helper and adapter and observes the view model. Each Loaded state fills the adapter, jumps
 * to a start position near the middle of the adapter and schedules the first swipe. From then on
 * autoSwipeTo and AutoSwipeScrollListener form a loop: each delayed smooth scroll ends in an idle
 * state, which reports the shown banner and schedules the next swipe. autoSwipeJob holds the one
 * pending swipe, so each new schedule is preceded by cancelPreviousAutoSwipe.
 */
package com.zenvitec.booster.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentBannerBinding
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.presentation.BannerListAdapter
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel.BannerViewState
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable

/**
 * An [Fragment] subclass that shows banners in a [RecyclerView].
 *
 * The banner fragment automatically swipes to the next banner.
 *
 */
@UserScope
class BannerFragment : Fragment() {
    companion object {
        const val TAG = "BannerFragment"

        /**
         * Creates a new instance of [BannerFragment]
         * @return A new instance of [BannerFragment]
         */
        @JvmStatic
        fun newInstance(listener: BannerFragmentListener): BannerFragment {
            // The listener is set on the instance rather than passed through arguments; every
            // later use goes through a null-safe call.
            return BannerFragment().apply { this.listener = listener }
        }
    }

    private var listener: BannerFragmentListener? = null

    internal lateinit var imageLoader: ImageLoader
    internal lateinit var viewModelFactory: BannerViewModelFactory
    internal lateinit var viewModel: BannerViewModel
    private val disposables = CompositeDisposable()
    private val bannerClickListener =
        object : BannerListAdapter.BannerClickListener {
            override fun onClick(
                campaignId: String,
                deeplink: String,
                destination: String,
            ) {
                val navigator = ActivityNavigator(requireContext())
                // Resolves the three click values by key and returns null for any other key; the
                // same lookup feeds both the tracked target and the navigation.
                val clickParamLookup: (String) -> String? = {
                    when (it) {
                        "campaignId" -> campaignId
                        "deeplink" -> deeplink
                        "destination" -> destination
                        else -> null
                    }
                }

                // The click is tracked before navigating, with the target the navigator resolves
                // from the same lookup.
                UserEventTracker.track(
                    type = UserEventType.BENEFIT_BANNER_ITEM_CLICK,
                    values =
                        mapOf(
                            UserEventValueKey.TARGET to navigator.getTarget(clickParamLookup),
                        ),
                )
                navigator.navigate(requireContext(), clickParamLookup)
            }
        }

    private var _binding: BstFragmentBannerBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    internal val binding: BstFragmentBannerBinding
        get() = _binding!!
    internal var adapter: BannerListAdapter? = null
    private var scrollListener: AutoSwipeScrollListener? = null
    private var autoSwipeJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BstFragmentBannerBinding.inflate(inflater, container, false)
        // Injection fills imageLoader and viewModelFactory; when the component is null they stay
        // uninitialized, so setupView must be skipped.
        BuzzBooster.userComponent?.inject(this)
        if (BuzzBooster.userComponent == null) {
            listener?.onError()
            // The hidden root is still returned, so the host gets a view while the listener hears
            // the error.
            binding.root.visibility = View.GONE
            return binding.root
        }
        setupView()
        return binding.root
    }

    override fun onDestroy() {
        // The adapter is dropped only here, but setupView creates a new one on every onCreateView.
        adapter = null
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reloads banners.
     */
    fun reload() {
        // The view model stays uninitialized when injection was skipped, so reload does nothing in
        // that case.
        if (::viewModel.isInitialized) {
            viewModel.loadBanners()
        }
    }

    private fun setupView() {
        initializeViewModel()
        // Snaps the list to the banners while scrolling
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.bannerRecyclerView)
        initializeListAdapter(imageLoader)
        observeDataAndInitializeViewPager()
    }

    private fun initializeViewModel() {
        // Shares the view model with the activity when the fragment is attached to one
        val viewModelStoreOwner: ViewModelStoreOwner =
            try {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity; the fragment's own store is used then.
                requireActivity()
            } catch (e: IllegalStateException) {
                this
            }
        viewModel = ViewModelProvider(viewModelStoreOwner, viewModelFactory)[BannerViewModel::class.java]
        // A null listener is not passed on, so one already set on a shared view model is kept.
        listener?.let {
            viewModel.listener = it
        }
    }

    private fun observeDataAndInitializeViewPager() {
        viewModel.apply {
            viewState
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) { state ->
                    // The host's listener hears each state too, on the main thread (the rewards feed hides the
                    // banner's box while it loads and when it fails).
                    when (state) {
                        is BannerViewState.Loading -> showLoadingView().also { listener?.onLoading() }
                        is BannerViewState.Error -> showErrorView(state.messageResId).also { listener?.onError() }
                        is BannerViewState.Loaded ->
                            updateBannerListView(state.banners, state.autoSwipeIntervalMillis).also { listener?.onSuccess() }
                    }
                }
            // Updates the index label whenever the shown position changes; once onDestroy has
            // cleared the adapter, updates are skipped.
            currentShownBannerPosition
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) { position ->
                    adapter?.let {
                        updateBannerIndexTextView(position, it.list.size)
                    }
                }
        }
    }

    private fun initializeListAdapter(imageLoader: ImageLoader) {
        adapter = BannerListAdapter(imageLoader = imageLoader)
        binding.bannerRecyclerView.adapter = adapter
        // Horizontal, non-reversed layout; AutoSwipeScrollListener casts to LinearLayoutManager,
        // so this type must stay.
        binding.bannerRecyclerView.layoutManager =
            LinearLayoutManager(
                binding.bannerRecyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
    }

    /**
     * Only the progress bar stays visible while loading; the list, error view and index card are
     * hidden.
     */
    internal fun showLoadingView() {
        binding.bannerRecyclerView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        binding.bannerIndexCardView.visibility = View.GONE
    }

    internal fun showErrorView(messageResId: Int) {
        binding.bannerRecyclerView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.bannerIndexCardView.visibility = View.GONE
        binding.errorView.setMessage(messageResId)
    }

    internal fun updateBannerIndexTextView(
        position: Int,
        size: Int,
    ) {
        // Positions are zero-based, so position 0 of 4 banners is shown with the values 1 and 4.
        binding.bannerIndexTextView.text = getString(R.string.bst_banner_position, position + 1, size)
    }

    internal fun updateBannerListView(
        banners: List<Banner>,
        autoSwipeIntervalMillis: Long,
    ) {
        binding.bannerRecyclerView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        // An empty list hides the whole fragment and returns before the adapter, swipe and scroll
        // listener are touched, so no auto swipe is scheduled.
        if (banners.isEmpty()) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        // A single banner needs no index, so the card is hidden.
        binding.bannerIndexCardView.visibility = if (banners.size == 1) View.GONE else View.VISIBLE

        // Reads the last shown banner kept in the view model, so a reload resumes on it; it is 0
        // before any banner was reported.
        val currentPosition = viewModel.currentShownBannerPosition.value ?: 0
        updateBannerIndexTextView(currentPosition, banners.size)

        adapter?.let {
            it.list = banners
            it.notifyDataSetChanged()
            it.setBannerClickListener(bannerClickListener)
            // autoSwipeTo overwrites the job reference without cancelling it, so the old swipe
            // must be cancelled first or two would run.
            cancelPreviousAutoSwipe()
            // Starts in the middle of the list so that banners can be swiped in both directions
            val startPosition = it.itemCount / 2 - it.itemCount / 2 % banners.size + currentPosition
            // Jumps without animation; only the following swipe is animated.
            binding.bannerRecyclerView.scrollToPosition(startPosition)
            autoSwipeTo(startPosition + 1, autoSwipeIntervalMillis)
        }

        // Repeated Loaded states would otherwise stack listeners, each scheduling its own swipe;
        // the field keeps the one to remove next time.
        scrollListener?.let {
            binding.bannerRecyclerView.removeOnScrollListener(it)
        }
        val autoSwipeScrollListener = AutoSwipeScrollListener(this, autoSwipeIntervalMillis)
        binding.bannerRecyclerView.addOnScrollListener(autoSwipeScrollListener)
        scrollListener = autoSwipeScrollListener
    }

    /**
     * The job is launched in the view lifecycle's lifecycleScope and waits the interval before
     * scrolling, and it replaces the stored reference without cancelling the old job; callers
     * cancel first.
     */
    internal fun autoSwipeTo(
        position: Int,
        autoSwipeIntervalMillis: Long,
    ) {
        // The view lifecycle scope is cancelled when the view is destroyed, which ends a pending
        // delay before the binding is cleared.
        autoSwipeJob =
            viewLifecycleOwner.lifecycleScope.launch {
                delay(autoSwipeIntervalMillis)
                // The smooth scroll passes through settling to idle, where AutoSwipeScrollListener
                // schedules the next swipe, keeping the loop going.
                binding.bannerRecyclerView.smoothScrollToPosition(position)
            }
    }

    internal fun cancelPreviousAutoSwipe() {
        // Only cancels; the reference stays until the next autoSwipeTo replaces it, and cancelling
        // a finished job has no effect.
        autoSwipeJob?.cancel()
    }
}
