/*
 * Hosts a reward feed screen whose flow follows the SolraTorState values emitted by its view
 * model. onCreateView reads the FeedConfig and EntryPoint arguments and builds the view model,
 * header adapter, view helpers and back handler. onViewCreated wires the filter and item lists,
 * attaches every observer and then starts the view model. Most observed states trigger a UI change
 * and a call back into the view model for the next step, so loading moves from profile checks
 * through policy, config and privacy checks to list loading. The nullable binding, the disposables
 * and the app-bar listener are all tied to the view lifecycle, and instances should come from the
 * companion getInstance functions.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import actions.ActionClickListener
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import solrator.BaseRewardDialogCloseAction
import solrator.SolraTorClickListener
import solrator.HeaderEnabledChangeCallback
import solrator.HeaderEnabledErrorLogger
import solrator.HeaderVisibilityCallback
import com.zenvitec.booster.external.BannerFragment
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.selberen.benefit.feed.solrator.adid.AdIdChangedDialog
import com.zenvitec.selberen.benefit.feed.solrator.bottomsheet.SolraTorPopUpViewHelper
import com.zenvitec.selberen.benefit.feed.solrator.buzzbanner.SolraTorBuzzBannerViewHelper
import com.zenvitec.selberen.benefit.feed.solrator.deeplink.SolraTorDeeplinkParser
import com.zenvitec.selberen.benefit.feed.solrator.deeplink.SolraTorDeeplinkParser.DeeplinkType
import com.zenvitec.selberen.benefit.feed.solrator.error.SolraTorFullscreenErrorViewHelper
import com.zenvitec.selberen.benefit.feed.solrator.filter.SolraTorFilterItemDecoration
import com.zenvitec.selberen.benefit.feed.solrator.filter.SolraTorFilterListAdapter
import com.zenvitec.selberen.benefit.feed.solrator.filter.SolraTorFilterViewHolder
import com.zenvitec.selberen.benefit.feed.solrator.header.DefaultSolraTorHeaderAdapter
import com.zenvitec.selberen.benefit.feed.solrator.list.SolraTorListAdapter
import com.zenvitec.selberen.benefit.feed.solrator.list.SolraTorListDivider
import com.zenvitec.selberen.benefit.feed.solrator.list.SolraTorListFooterDecoration
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.SolraTorElreRexInterstitialViewHelper
import com.zenvitec.selberen.benefit.feed.solrator.popmodal.OptInPopUseCase
import com.zenvitec.selberen.benefit.feed.solrator.profile.SolraTorProfileBottomSheetViewHelper
import com.zenvitec.selberen.benefit.feed.solrator.scroll.AppBarCollapseListener
import com.zenvitec.selberen.benefit.feed.solrator.scroll.AppBarCollapseState
import com.zenvitec.selberen.benefit.presentation.feed.SelbeRenFeedTheme
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.FeedInitialNavigationPage
import com.zenvitec.selberen.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorBaseRewardDialogBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorElreRexInterstitialBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorProfileBottomSheetDialogBinding
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.selberen.benefit.presentation.feed.header.FeedHeaderViewAdapter
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.selberen.benefit.util.InquiryManager
import com.zenvitec.buzzresource.R
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.errortracker.BuzzRemoteLog
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tasks.ActionTimerTask

class SolraTorFragment : Fragment() {
    /**
     * Assigned in onCreateView; the app-bar listener, the back handler and biSessionProvider all
     * read it, so none of them may run before the view is created.
     */
    lateinit var viewModel: SolraTorFragmentViewModel
    private lateinit var headerAdapter: FeedHeaderViewAdapter
    private lateinit var fullscreenErrorViewHelper: SolraTorFullscreenErrorViewHelper
    private lateinit var elreRexInterstitialViewHelper: SolraTorElreRexInterstitialViewHelper
    private lateinit var profileBottomSheetViewHelper: SolraTorProfileBottomSheetViewHelper
    private lateinit var selbeRenFeedTheme: SelbeRenFeedTheme
    /**
     * Filled from the serialized argument in onCreateView; it supplies the unit id, the header
     * adapter, the navigation bar flag and the initial page and filter settings.
     */
    internal lateinit var feedConfig: FeedConfig
    /**
     * Read from the parcelled argument; when that argument is absent, it falls back to an UNKNOWN
     * entry point.
     */
    internal lateinit var entryPoint: EntryPoint
    private lateinit var filterListAdapter: SolraTorFilterListAdapter
    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that may fire outside that
     * window check it for null; the rest use binding!! and assume the view exists.
     */
    internal var binding: ZenvitecFeedFragmentSolraTorBinding? = null

    /**
     * One-shot guard so that only the first Idle state tries the initial page; later Idle states
     * skip straight to the filter step.
     */
    private var initialPageOpened = false
    /**
     * One-shot guard so that the deeplink or configured filter is applied at most once per
     * fragment instance.
     */
    private var initialFilterOpened = false
    /**
     * Holds the last dialog from showAdIdChangedDialog so that closePopup can dismiss it when the
     * state moves on.
     */
    private var adIdChangedDialog: AdIdChangedDialog? = null

    /**
     * Makes the entry-show event fire at most once per fragment instance; onDestroyView does not
     * reset it.
     */
    private var eventZoneElreRexLogged = false

    /**
     * The previous vertical offset seen by appBarCollapseListener, kept to tell which way the app
     * bar is moving.
     */
    var appBarOffsetBefore = 0
    /**
     * Collects the header-enabled subscription and the disposables given to the interstitial
     * helper; onDestroyView clears it, which disposes the contents but still accepts new
     * additions.
     */
    private val disposables = CompositeDisposable()

    /**
     * Loaded on first use through context, so the first access must happen while the fragment is
     * attached.
     */
    private val toastShowAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.zenvitec_anim_toast_show)
    }

    internal val toastHideAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.zenvitec_anim_toast_hide)
    }

    /**
     * Passed to updateList, which forwards it to the task run after the list is submitted.
     */
    enum class ScrollTo { TOP, BOTTOM, STAY }

    /**
     * Switches the collapsed layout's scroll flags by direction. AppBarLayout reports 0 when fully
     * expanded and negative values while collapsing. For example, going from -120 to -80 means
     * expanding and sets flags without snap, while going from -80 to -120, or staying level, adds
     * SCROLL_FLAG_SNAP.
     */
    private val appBarCollapseListener = object: AppBarCollapseListener() {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
            super.onOffsetChanged(appBarLayout, offset)

            // The listener is only registered between onResume and onPause, but this still guards
            // against a cleared binding.
            if (binding == null) {
                return
            }

            if (appBarOffsetBefore < offset) {
                binding?.let {
                    (it.collapsedLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                }
            } else {
                binding?.let {
                    (it.collapsedLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                }
            }

            // Saved after the flags are chosen, so the next call compares against this offset.
            appBarOffsetBefore = offset
        }

        // Forwards the state to the view model, whose appBarCollapseState observer then
        // re-evaluates the scroll inducer button.
        override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarCollapseState) {
            viewModel.setNewAppBarCollapseState(state)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        binding = ZenvitecFeedFragmentSolraTorBinding.inflate(inflater, container, false)

        // This argument is required: if it is missing, casting null to the non-null FeedConfig
        // throws here.
        feedConfig = arguments?.getSerializable(EXTRA_FEED_CONFIG) as FeedConfig
        // API 33 and newer use the typed getParcelable, and older releases use the deprecated one;
        // a missing or null value becomes an UNKNOWN entry point.
        entryPoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.arguments?.getParcelable(EXTRA_ENTRY_POINT, EntryPoint::class.java)
        } else {
            @Suppress("DEPRECATION")
            this.arguments?.getParcelable(EXTRA_ENTRY_POINT)
        } ?: EntryPoint(EntryPoint.Type.UNKNOWN)
        // The theme is looked up by the config's unit id and shared by the error helper and the
        // list adapter.
        selbeRenFeedTheme = FeedThemeManager.get(feedConfig.unitId)

        BuzzLog.d(TAG, "onCreateView. entryPoint: $entryPoint")

        // The factory receives the config, the entry point and the main, IO and default
        // dispatchers, in that order.
        val factory = SolraTorFragmentViewModelFactory(
            feedConfig,
            entryPoint,
            Dispatchers.Main,
            Dispatchers.IO,
            Dispatchers.Default
        )
        // Scoped to this fragment, so a view model already kept by the provider is returned and
        // the factory is only used when none exists.
        viewModel =
            ViewModelProvider(this, factory).get(SolraTorFragmentViewModel::class.java)
        // A header adapter built by the config wins; otherwise the default adapter bound to this
        // view model is used.
        headerAdapter = feedConfig.buildHeaderViewAdapter()
            ?: DefaultSolraTorHeaderAdapter(requireContext(), viewModel)
        // Each helper captures this view's binding, so the helpers are recreated whenever the view
        // is recreated.
        fullscreenErrorViewHelper = SolraTorFullscreenErrorViewHelper(selbeRenFeedTheme, binding!!.fullscreenErrorView, viewModel)
        elreRexInterstitialViewHelper = SolraTorElreRexInterstitialViewHelper(this, disposables, binding!!, viewModel, ZenvitecFeedFragmentSolraTorElreRexInterstitialBinding.inflate(layoutInflater))
        profileBottomSheetViewHelper = SolraTorProfileBottomSheetViewHelper(requireActivity(), viewModel, binding!!, ZenvitecFeedFragmentSolraTorProfileBottomSheetDialogBinding.inflate(layoutInflater))
        filterListAdapter = SolraTorFilterListAdapter(viewModel)

        // Registered against the view lifecycle, so it is removed with the view. It is always
        // enabled, so while it is registered the system default back action never runs.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back first closes an open interstitial or profile sheet through its helper; in
                // any other state it finishes the host activity.
                when (viewModel.state.value) {
                    is SolraTorState.ShowElreRexInterstitial -> elreRexInterstitialViewHelper.onBackPressed()
                    is SolraTorState.ShowProfileBottomSheet -> profileBottomSheetViewHelper.onBackPressed()
                    else -> requireActivity().finish()
                }
            }
        })

        return binding!!.root
    }

    /**
     * Helpers are cleaned up and subscriptions cleared while the binding is still set; the binding
     * is nulled last.
     */
    override fun onDestroyView() {
        headerAdapter.onDestroyView()
        elreRexInterstitialViewHelper.onDestroy()
        disposables.clear()
        super.onDestroyView()
        binding = null
    }

    /**
     * The offset listener is added here and removed in onPause, so direction tracking only happens
     * while the fragment is resumed.
     */
    override fun onResume() {
        BuzzLog.d(TAG, "TRACK_DEBUG onResume. state: ${viewModel.state.value}")
        super.onResume()
        viewModel.onFragmentResume()

        (binding as ZenvitecFeedFragmentSolraTorBinding).appBarLayout.addOnOffsetChangedListener(appBarCollapseListener)
    }

    override fun onPause() {
        BuzzLog.d(TAG, "TRACK_DEBUG onPause. state: ${viewModel.state.value}")
        (binding as ZenvitecFeedFragmentSolraTorBinding).appBarLayout.removeOnOffsetChangedListener(appBarCollapseListener)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null bundle means the fragment is being recreated, and the view model is told
        // before any observers are attached.
        if (savedInstanceState != null) {
            viewModel.onFragmentStateChanged()
        }

        // Both pop entry types always hide the navigation bar; other entry points follow the
        // config flag.
        when (entryPoint.type) {
            EntryPoint.Type.POP, EntryPoint.Type.POP_SERVICE_NOTI -> {
                binding!!.navigationBar.root.visibility = View.GONE
            }
            else -> binding!!.navigationBar.root.visibility =
                if (feedConfig.navigationBarVisibility) View.VISIBLE else View.GONE
        }

        // The header check runs on the IO scheduler and its result is delivered on the main
        // thread; the subscription is added to disposables so it ends with the view.
        viewModel.getBuzzBenefitHeaderEnabled()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                HeaderVisibilityCallback(this),
                HeaderEnabledErrorLogger
            )
            .let { disposables.add(it) }

        binding!!.navigationBar.title.text = requireContext().resources.getString(selbeRenFeedTheme.navigationBarTitle)
        binding!!.navigationBar.backButton.setOnClickListener(SolraTorClickListener(this, 6))
        binding!!.profileBanner.root.setOnClickListener(SolraTorClickListener(this, 0))
        binding!!.profileBanner.profileBannerCloseButton.setOnClickListener(SolraTorClickListener(this, 1))
        // A horizontal filter strip with item animations turned off and horizontal spacing added
        // through the decoration.
        binding!!.filterListView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = filterListAdapter
            itemAnimator = null

            val horizontalMargin = resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_s)
            addItemDecoration(SolraTorFilterItemDecoration(horizontalMargin))
        }
        // A vertical item list with a divider, a footer decoration and a scroll listener that
        // reports to the view model.
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(SolraTorListDivider())
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Computed on every scroll-state change but used only when scrolling stops. It
                    // is -1 (NO_POSITION) when no item is fully visible.
                    val lastCompletelyVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.onItemListScrollStateIdle(lastCompletelyVisibleItemPosition)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A positive dy means the content moved down the list. A dy of 0, which
                    // RecyclerView also reports after layout changes, goes to the scroll-up
                    // branch.
                    if (dy > 0) {
                        viewModel.onSwipeUpAndScrollDown()
                    } else {
                        viewModel.onSwipeDownAndScrollUp()
                    }
                }
            })

            addItemDecoration(SolraTorListFooterDecoration())
            adapter = SolraTorListAdapter(selbeRenFeedTheme, feedConfig, viewModel)
            itemAnimator = null
        }

        binding!!.clickGuard.setOnClickListener(ActionClickListener(5))
        binding!!.scrollToTopButton.root.setOnClickListener(SolraTorClickListener(this, 2))
        binding!!.scrollInducerButton.setOnClickListener(SolraTorClickListener(this, 4))

        // When a refresh click is recorded, showLoadingViewIfPossible keeps the loading view
        // hidden even though show is true.
        viewModel.showLoadingView.observe(viewLifecycleOwner, { show ->
            if (show) {
                showLoadingViewIfPossible()
            } else {
                hideLoadingView()
            }
        })

        viewModel.showScrollToTopButton.observe(viewLifecycleOwner, { show ->
            binding?.scrollToTopButton?.root?.visibility = if (show) View.VISIBLE else View.GONE
        })

        viewModel.hideBaseRewardDialog.observe(viewLifecycleOwner, { hide ->
            if (hide) {
                hideBaseRewardDialog()
            }
        })

        viewModel.updateEventZone.observe(viewLifecycleOwner, { eventZone ->
            setEventZoneButtonVisibility(eventZone.isElreRexEnabled, eventZone.isRouletteEnabled)
        })

        viewModel.elreRexEntry.observe(viewLifecycleOwner, ElreRexEntryBinder(this))

        // An id of 0 means there is no message. Otherwise the text is set and the root is made
        // invisible before the show animation starts with its listener.
        viewModel.toastMessageId.observe(viewLifecycleOwner, {
            if (it == 0) return@observe

            binding!!.toastLayout.toastText.text = getString(it)

            toastShowAnimation.setAnimationListener(ToastAnimationListener(this))
            binding!!.toastLayout.root.visibility = View.INVISIBLE
            binding!!.toastLayout.root.startAnimation(toastShowAnimation)
        })

        BuzzLog.d(TAG, "TRACK_DEBUG onViewCreated")
        // The main state machine; most branches call the view model to request the next step
        // instead of moving on here.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            BuzzLog.d(TAG, "TRACK_DEBUG state observe: $state")
            when (state) {
                is SolraTorState.Created -> {
                    // The first state shows an opaque guard with the loading view until the list
                    // is loaded.
                    showClickGuard(R.color.zenvitec_benefit_hub_background_default, true)

                    // Returning from the profile sheet selects the filter at index 0 before the
                    // flow restarts.
                    if (state.beforeState == SolraTorState.ShowProfileBottomSheet) {
                        viewModel.onFilterClicked(0)
                    }
                    // Hides whatever popup the previous state had opened; closePopup does nothing
                    // when beforeState is null.
                    closePopup(state.beforeState)
                    viewModel.checkUserProfileIsSet()
                }
                is SolraTorState.ProfileIsSet -> {
                    fullscreenErrorViewHelper.hideFullscreenErrorView()
                    viewModel.checkFamiliesPolicy()
                }
                is SolraTorState.ProfileNotSetError -> {
                    fullscreenErrorViewHelper.showProfileNotSetErrorView()
                }
                is SolraTorState.UnrestrictedByFamiliesPolicy -> {
                    fullscreenErrorViewHelper.hideFullscreenErrorView()
                    viewModel.loadConfigs()
                }
                is SolraTorState.RestrictedByFamiliesPolicyError -> {
                    fullscreenErrorViewHelper.showAgePolicyErrorView()
                }
                is SolraTorState.ConfigsLoaded -> {
                    viewModel.checkPrivacyPolicy()
                }
                is SolraTorState.PrivacyPolicyGranted -> {
                    (binding!!.filterListView.adapter as SolraTorFilterListAdapter).refresh()
                    fullscreenErrorViewHelper.hideFullscreenErrorView()
                    viewModel.processPrivacyPolicyGrantedState()
                }
                is SolraTorState.PrivacyPolicyNotGrantedError -> {
                    // Three skeleton rows act as a placeholder list, with the footer added by
                    // updateList, while the consent UI is shown.
                    updateList(
                        listOf(FeedListItem.SkeletonView, FeedListItem.SkeletonView, FeedListItem.SkeletonView),
                        ScrollTo.TOP,
                    )
                    showClickGuard(R.color.zenvitec_transparent_color, false)
                    showPrivacyPolicyBottomSheet(state.privacyPolicyManager)
                }
                is SolraTorState.PrivacyPolicyRevokedError -> {
                    fullscreenErrorViewHelper.showPrivacyPolicyNotGrantedErrorView()
                }
                is SolraTorState.InitialListLoading -> {
                    viewModel.setShowLoadingView(true)
                    // The booster banner is attached when the initial load begins, so the reload
                    // at InitialListLoaded finds it by tag.
                    showBoosterBannerIfEnabled()
                    viewModel.processInitialListLoadingState()
                }
                is SolraTorState.InitialListLoaded -> {
                    viewModel.setShowLoadingView(false)
                    showClickGuard(R.color.zenvitec_transparent_color, false)
                    updateList(state.itemList, ScrollTo.TOP)
                    (childFragmentManager.findFragmentByTag("banner") as? BannerFragment)?.reload()
                    viewModel.processInitialListLoadedState()
                }
                is SolraTorState.CheckAdIdChanged -> {
                    viewModel.checkAdIdChanged()
                }
                is SolraTorState.CheckBaseReward -> {
                    viewModel.checkBaseReward()
                }
                is SolraTorState.ShowBaseRewardPopup -> {
                    showBaseRewardDialog(state.baseReward)
                }
                is SolraTorState.ShowElreRexDetailPage -> {
                    // Launched in the fragment's lifecycleScope, so the work is cancelled when the
                    // fragment is destroyed.
                    lifecycleScope.launch {
                        ElreRexActivityLauncher(this@SolraTorFragment, state).launch()
                    }
                }
                is SolraTorState.CheckElreRexInterstitial -> {
                    // Nothing to do for this state.
                }
                is SolraTorState.ShowElreRexInterstitial -> {
                    elreRexInterstitialViewHelper.showElreRexInterstitial()
                }
                is SolraTorState.ShowAdIdChangedDialog -> {
                    showAdIdChangedDialog()
                }
                is SolraTorState.Idle -> {
                    // For example, if the deeplink opens the detail page, the first Idle returns
                    // true and skips the filter step. The next Idle then gets false, because of
                    // initialPageOpened, and applies the filter once.
                    lifecycleScope.launch {
                        if (!openInitialPageIfPossible(SolraTorDeeplinkParser.parseDeeplink(entryPoint.deeplink))) {
                            openInitialFilterIfPossible(SolraTorDeeplinkParser.parseDeeplink(entryPoint.deeplink))
                        }
                    }
                }
                is SolraTorState.ListLoading -> {
                    viewModel.setShowLoadingView(true)
                    // A transparent guard blocks taps on the filters and list while a reload is in
                    // progress, without covering the screen.
                    showFilterAndListClickGuard()
                }
                is SolraTorState.ListLoaded -> {
                    viewModel.setShowLoadingView(false)
                    // The list is shown first, and then the view model is told the load finished
                    // and its retry count is reset.
                    updateList(state.itemList, state.scrollTo)
                    viewModel.onListLoaded()
                    viewModel.resetRetryCount()
                }
                is SolraTorState.ShowProfileBottomSheet -> {
                    showProfileBottomSheet()
                }
                is SolraTorState.ShowPopActivationModalDialog -> {
                    showPopActivationModalDialog(state.optInPopUseCase)
                }
                is SolraTorState.CampaignError -> {
                    viewModel.setShowLoadingView(false)
                    hideClickGuard()
                    hideFilterAndListClickGuard()
                    closePopup(state.beforeState)
                    updateList(
                        listOf(
                            FeedListItem.ErrorView(
                                state.adError,
                                "$TAG SolraTorState.CampaignError"
                            )
                        ),
                        ScrollTo.TOP
                    )
                    setScrollInducerButtonVisibility()

                    // For an age-policy error, the banner, the filter strip and the detail-page
                    // button are also hidden; the early return ends the observer for this state.
                    if (viewModel.isAgePolicyError()) {
                        viewModel.onAgePolicyError()
                        binding!!.boosterBannerContainer.visibility = View.GONE
                        binding!!.filterListView.visibility = View.GONE
                        setEventZone(elreRexEnabled = false)
                        return@Observer
                    }
                }
                is SolraTorState.ServerError -> {
                    viewModel.setShowLoadingView(false)
                    fullscreenErrorViewHelper.showServerErrorView()
                    setScrollInducerButtonVisibility()
                }
                is SolraTorState.NetworkError -> {
                    viewModel.setShowLoadingView(false)
                    // The guards are only cleared when the retry count is 0; on later retries they
                    // stay as the earlier state left them.
                    if (viewModel.retryCount == 0) {
                        hideClickGuard()
                        hideFilterAndListClickGuard()
                    }
                    fullscreenErrorViewHelper.showNetworkErrorView(
                        state.adError,
                        viewModel.retryCount,
                    )
                    setScrollInducerButtonVisibility()
                }
                is SolraTorState.UnknownError -> {
                    viewModel.setShowLoadingView(false)
                    // An unknown error is reported remotely with its debug message before the
                    // error view is shown.
                    val error = BuzzRemoteLog.UnknownError(
                        TAG,
                        "state observed: ${state.debugMessage}"
                    )
                    BuzzRemoteLog.sendUnknownError(error)
                    fullscreenErrorViewHelper.showUnknownErrorView()
                    setScrollInducerButtonVisibility()
                }
                is SolraTorState.Finish -> {
                    requireActivity().finish()
                }
            }
        })

        viewModel.showProfileBanner.observe(viewLifecycleOwner, Observer {
            binding!!.profileBanner.root.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.openPrivacyPolicyPage.observe(viewLifecycleOwner, Observer {
            if (it) {
                openPrivacyPolicyPage()
            }
        })

        viewModel.appBarCollapseState.observe(viewLifecycleOwner, Observer {
            setScrollInducerButtonVisibility()
        })

        // Every reward update creates a new header view, binds it, and replaces whatever the
        // header layout held.
        viewModel.totalReward.observe(viewLifecycleOwner, Observer { reward ->
            val headerView = headerAdapter.onCreateView(requireContext(), binding!!.headerLayout)
            headerAdapter.onBindView(headerView, reward)
            binding!!.headerLayout.removeAllViews()
            binding!!.headerLayout.addView(headerView)
        })

        viewModel.collapseAppBar.observe(viewLifecycleOwner, {
            collapseAppBar()
        })

        viewModel.showInquiryPage.observe(viewLifecycleOwner, {
            showInquiryPage()
        })

        // The banner visibility observer is only attached when the booster is enabled at view
        // creation.
        if (viewModel.isBuzzBoosterEnabled()) {
            viewModel.boosterBannerVisible.observe(viewLifecycleOwner, {
                binding!!.boosterBannerContainer.visibility = if (it) View.VISIBLE else View.GONE
            })
        }
        // After submitting the list, the selected filter is centred if its holder is laid out.
        // findViewHolderForAdapterPosition returns null when it is not, and then the list
        // smooth-scrolls to that index.
        viewModel.filterItemList.observe(viewLifecycleOwner, Observer { itemList ->
            filterListAdapter.submitList(itemList)
            val viewHolder = binding!!.filterListView.findViewHolderForAdapterPosition(viewModel.getSelectedFilterIndex())
            if (viewHolder is SolraTorFilterViewHolder) {
                viewHolder.scrollToCenter()
            } else {
                binding!!.filterListView.smoothScrollToPosition(viewModel.getSelectedFilterIndex())
            }
        })

        // The buzz banner helper binds to the view lifecycle owner here and is not stored in a
        // field.
        SolraTorBuzzBannerViewHelper(viewLifecycleOwner, viewModel.buzzBannerViewModel, binding!!.buzzBannerViewWrapper)
        // Called after every observer is attached, so the states it produces reach the handlers
        // above.
        viewModel.initialize()
    }

    /**
     * When roulette is enabled, availability is checked through a callback that carries the other
     * flag. Otherwise the event zone is updated directly with roulette off.
     */
    private fun setEventZoneButtonVisibility(elreRexEnabled: Boolean, rouletteEnabled: Boolean) {
        if (rouletteEnabled) {
            viewModel.checkRouletteAvailability(HeaderEnabledChangeCallback(this, elreRexEnabled))
        } else {
            setEventZone(elreRexEnabled, false)
        }
    }

    /**
     * The inducer button is shown only when the booster container is visible, the state is Idle
     * and the app bar is EXPANDED. Every call that makes it visible sends the banner-view event
     * again.
     */
    internal fun setScrollInducerButtonVisibility() {
        if (binding!!.boosterBannerContainer.visibility != View.VISIBLE ||
            viewModel.state.value !is SolraTorState.Idle) {
            binding!!.scrollInducerButton.visibility = View.GONE
            return
        }

        // With no collapse state recorded yet, the button keeps its current visibility.
        val appBarCollapseState = viewModel.appBarCollapseState.value ?: return
        binding!!.scrollInducerButton.visibility = when (appBarCollapseState) {
            AppBarCollapseState.EXPANDED -> {
                viewModel.biEventTracker.sendEvent_BuzzboosterBanner_BuzzboosterBannerView()
                View.VISIBLE
            }
            else -> View.GONE
        }
    }

    private fun showProfileBottomSheet() {
        profileBottomSheetViewHelper.showProfileBottomSheet()
    }

    private fun collapseAppBar() {
        binding!!.appBarLayout.setExpanded(false)
    }

    /**
     * The footer is always appended, so a three-item list is submitted as four items and an empty
     * list as one. The click guard and the fullscreen error view are hidden on every update.
     */
    private fun updateList(itemList: List<FeedListItem>, scrollTo: ScrollTo) {
        BuzzLog.d(TAG, "TRACK_DEBUG updateList: itemList=$itemList, scrollTo=$scrollTo")
        val newList = itemList.toMutableList()
        newList.add(FeedListItem.Footer)

        (binding!!.recyclerView.adapter as SolraTorListAdapter).submitList(newList.toList(), ActionTimerTask(28, this, scrollTo))
        binding!!.clickGuard.visibility = View.GONE
        fullscreenErrorViewHelper.hideFullscreenErrorView()
    }

    /**
     * Maps the state that opened a popup to the matching close animation: bottom-sheet states
     * slide the sheet away, and the AdId dialog is dismissed. Any other non-null state gets the
     * modal-dialog hide.
     */
    internal fun closePopup(state: SolraTorState?) {
        if (state == null) return

        when {
            state is SolraTorState.ShowBaseRewardPopup || state is SolraTorState.ShowProfileBottomSheet -> {
                SolraTorPopUpViewHelper.hideBottomSheetWithAnimation(binding!!)
            }
            state is SolraTorState.ShowElreRexInterstitial -> {
                SolraTorPopUpViewHelper.hideModalDialogWithAnimation(binding!!)
            }
            state is SolraTorState.ShowAdIdChangedDialog -> {
                adIdChangedDialog?.dismiss()
            }
            else -> SolraTorPopUpViewHelper.hideModalDialogWithAnimation(binding!!)
        }
    }

    /**
     * Closes the reward sheet with an animation and passes a close action bound to this fragment.
     */
    private fun hideBaseRewardDialog() {
        SolraTorPopUpViewHelper.hideBottomSheetWithAnimation(
            binding!!,
            BaseRewardDialogCloseAction(this),
        )
    }

    private fun hideLoadingView() {
        binding!!.loadingView.visibility = View.GONE
    }

    /**
     * After a refresh click, the loading view stays hidden even when loading is requested.
     */
    private fun showLoadingViewIfPossible() {
        binding!!.loadingView.visibility = if (viewModel.refreshButtonClicked) View.GONE else View.VISIBLE
    }

    /**
     * The shown flag is set before the consent UI opens, so repeated NotGranted states open it at
     * most once.
     */
    private fun showPrivacyPolicyBottomSheet(privacyPolicyManager: PrivacyPolicyManager) {
        if (viewModel.isPrivacyPolicyBottomSheetShown()) {
            return
        }

        viewModel.setPrivacyPolicyBottomSheetShown(true)
        viewModel.biEventTracker.sendEvent_PrivacyPolicy_PrivacyPolicyNotificationView()

        privacyPolicyManager.showConsentUI(requireContext(), PrivacyPolicyConsentListener(this))
    }

    /**
     * Does nothing when the fragment is detached; when no activity can handle the URL, a short
     * toast replaces the page.
     */
    private fun openPrivacyPolicyPage() {
        context?.let {
            val actionView = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(it.getString(com.zenvitec.selberen.benefit.base.R.string.buzz_base_privacy_policy_url))
            }

            try {
                it.startActivity(actionView)
            } catch (e: ActivityNotFoundException) {
                BuzzLog.d(TAG, "Opening privacy policy page is failed.", e)
                Toast.makeText(it, it.getString(R.string.bz_browser_error_browser), Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Unlike showClickGuard, this leaves the loading view untouched.
     */
    private fun showFilterAndListClickGuard() {
        binding!!.clickGuard.setBackgroundResource(R.color.zenvitec_transparent_color)
        binding!!.clickGuard.visibility = View.VISIBLE
    }

    private fun hideFilterAndListClickGuard() {
        binding!!.clickGuard.visibility = View.GONE
    }

    /**
     * The guard's background decides whether it dims the screen (the default background) or only
     * blocks taps (transparent).
     */
    private fun showClickGuard(backgroundColorRes: Int, showLoadingView: Boolean) {
        binding!!.clickGuard.visibility = View.VISIBLE
        binding!!.clickGuard.setBackgroundResource(backgroundColorRes)
        binding!!.loadingView.visibility = if (showLoadingView) View.VISIBLE else View.GONE
    }

    internal fun hideClickGuard() {
        binding!!.clickGuard.setBackgroundResource(R.color.zenvitec_transparent_color)
        binding!!.clickGuard.visibility = View.GONE
        binding!!.loadingView.visibility = View.GONE
    }

    /**
     * A null argument means "keep the button's current visibility". For example,
     * elreRexEnabled=true and rouletteEnabled=false with BuzzBanner integrated shows the zone with
     * only the detail-page button. When both flags are false, the zone is hidden and nothing else
     * changes.
     */
    internal fun setEventZone(elreRexEnabled: Boolean? = null, rouletteEnabled: Boolean? = null) {
        if (binding == null) {
            BuzzLog.i(TAG, "setEventZone: binding is null")
            return
        }

        val isBuzzBannerIntegrated = BuzzBannerWrapper.isIntegrated()
        val isElreRexEnabled = elreRexEnabled
            ?: (binding!!.eventZoneElreRex.eventButtonLayout.visibility == View.VISIBLE)
        val isRouletteEnabled = rouletteEnabled
            ?: (binding!!.eventZoneRoulette.eventButtonLayout.visibility == View.VISIBLE)

        if (!isElreRexEnabled && !isRouletteEnabled) {
            binding!!.eventZone.visibility = View.GONE
            return
        }

        binding!!.eventZone.visibility = View.VISIBLE

        // The detail-page button also requires BuzzBanner integration, and its entry event is sent
        // only the first time it is shown.
        if (isElreRexEnabled && isBuzzBannerIntegrated) {
            binding!!.eventZoneElreRex.eventButtonLayout.visibility = View.VISIBLE
            if (!eventZoneElreRexLogged) {
                viewModel.biEventTracker.sendEvent_FeedElreRexEntryShow_EntryShow()
                eventZoneElreRexLogged = true
            }
        } else {
            binding!!.eventZoneElreRex.eventButtonLayout.visibility = View.GONE
            if (!isBuzzBannerIntegrated) {
                BuzzLog.w(TAG, "setEventZone: ElreRex is disabled: BuzzBanner is not integrated")
            }
        }

        if (isRouletteEnabled) {
            binding!!.eventZoneRoulette.eventButtonIcon.setUrl("", R.drawable.zenvitec_icon_roulette)
            binding!!.eventZoneRoulette.eventButtonDescription.text = getString(com.zenvitec.selberen.benefit.presentation.feed.R.string.zenvitec_feed_benefit_hub_event_zone_roulette_description)
            binding!!.eventZoneRoulette.eventButtonLayout.visibility = View.VISIBLE
            binding!!.eventZoneRoulette.eventButtonLayout.setOnClickListener(SolraTorClickListener(this, 3))
        } else {
            binding!!.eventZoneRoulette.eventButtonLayout.visibility = View.GONE
        }

        // The padding is only changed when both buttons are shown; otherwise it is left as it was.
        if (isElreRexEnabled && isRouletteEnabled) {
            val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_s)
            val paddingVertical = resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_l)

            binding!!.eventZoneElreRex.root.setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )

            binding!!.eventZoneRoulette.root.setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
        }
    }

    /**
     * A new dialog is built on each call and kept in adIdChangedDialog for closePopup.
     */
    private fun showAdIdChangedDialog() {
        adIdChangedDialog = AdIdChangedDialog(requireContext())
            .apply {
                listener = AdIdChangedListener(this@SolraTorFragment)
            }

        adIdChangedDialog!!.show()
    }

    /**
     * A fresh sheet layout is inflated on each call, shown with the bottom-sheet animation, and
     * then the view model's close timer is started.
     */
    private fun showBaseRewardDialog(baseReward: String) {
        val baseRewardDialogBinding =
            ZenvitecFeedFragmentSolraTorBaseRewardDialogBinding.inflate(layoutInflater)
        baseRewardDialogBinding.baseRewardDialogIconText.text = baseReward
        baseRewardDialogBinding.root.setOnClickListener(
            SolraTorClickListener(
                this@SolraTorFragment,
                5,
            ),
        )

        SolraTorPopUpViewHelper.showBottomSheetWithAnimation(binding!!, baseRewardDialogBinding.root)
        viewModel.startBaseRewardCloseTimer()
    }


    private fun showInquiryPage() {
        val context = requireContext()
        InquiryManager.showInquiryPage(context, feedConfig.unitId)
    }

    /**
     * An existing "banner" fragment is reused before a new one is requested. A null result skips
     * the transaction, and the tag lets later lookups find the fragment.
     */
    private fun showBoosterBannerIfEnabled() {
        if (!viewModel.isBuzzBoosterEnabled()) return

        val bannerFragmentListener = BoosterBannerListener(this)
        val boosterFragment =
            childFragmentManager.findFragmentByTag("banner") ?: BuzzBooster.getBannerFragment(bannerFragmentListener)
        if (boosterFragment != null) {
            childFragmentManager.beginTransaction()
                .replace(
                    com.zenvitec.selberen.benefit.presentation.feed.R.id.boosterBannerContainer,
                    boosterFragment,
                    "banner"
                )
                .commit()
        }
    }

    /**
     * When the pop cannot be enabled, the view model is notified so that it can move the state on.
     */
    private fun showPopActivationModalDialog(optInPopUseCase: OptInPopUseCase) {
        val isSuccess = optInPopUseCase.tryEnablePop(binding!!.root)
        if (!isSuccess) {
            viewModel.onPopActivationFailed()
        }
    }

    /**
     * The flag is set before any check, so the function can return true at most once. A
     * detail-page deeplink is checked before the configured initial page.
     */
    internal suspend fun openInitialPageIfPossible(deeplink: DeeplinkType): Boolean {
        if (initialPageOpened) return false
        initialPageOpened = true

        if (deeplink is DeeplinkType.OpenElreRex) {
            viewModel.openElreRexDetailPage()
            return true
        }

        if (feedConfig.initialNavigationPage == FeedInitialNavigationPage.ELREREX) {
            viewModel.openElreRexDetailPage()
            return true
        }

        return false
    }

    /**
     * A filter deeplink takes precedence over the configured filter name, and the name is mapped
     * to an index through the view model.
     */
    internal fun openInitialFilterIfPossible(deeplink: DeeplinkType) {
        if (initialFilterOpened) return
        initialFilterOpened = true

        if (deeplink is DeeplinkType.OpenFilter ||
            feedConfig.initialSelectedFilterName != null) {
            val filterName = if (deeplink is DeeplinkType.OpenFilter) {
                deeplink.filterName
            } else {
                feedConfig.initialSelectedFilterName ?: ""
            }
            val filterIndex = viewModel.getFilterIndexFromName(filterName)
            viewModel.onFilterClicked(filterIndex)
        }
    }

    /**
     * Exposes the view model's tracker, so it is only usable after onCreateView has run.
     */
    val biSessionProvider: BiSessionProvider
        get() = viewModel.biEventTracker

    companion object {
        private const val TAG = "SolraTorFragment"

        /**
         * Argument keys shared by getInstance and onCreateView.
         */
        const val EXTRA_FEED_CONFIG = "com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment.EXTRA_FEED_CONFIG"
        const val EXTRA_ENTRY_POINT = "com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment.EXTRA_ENTRY_POINT"

        /**
         * Falls back to the global base config, which must hold a FeedConfig for the cast to
         * succeed, and always uses the CUSTOM_FRAGMENT entry point.
         */
        @Deprecated(
            message = "Use SelbeRenFeed.getSolraTorFragment() instead",
        )
        @JvmStatic
        fun getInstance(
            feedConfig: FeedConfig? = null
        ): SolraTorFragment {

            return getInstance(
                feedConfig ?: SelbeRenBenefitBase.getInstance().config.feedConfig as FeedConfig,
                EntryPoint(EntryPoint.Type.CUSTOM_FRAGMENT),
            )
        }

        /**
         * Packs the two arguments that onCreateView reads: the config as Serializable and the
         * entry point as Parcelable.
         */
        fun getInstance(
            feedConfig: FeedConfig,
            entryPoint: EntryPoint,
        ): SolraTorFragment {
            return SolraTorFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_FEED_CONFIG, feedConfig)
                    putParcelable(EXTRA_ENTRY_POINT, entryPoint)
                }
            }
        }
    }
}
