package com.lorsatra.webtoon.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ClickDispatcher
import app.purchase2.PurchaseNavigator
import app.resources7.DialogHost
import app.scroll.GlideScrollPreloader
import app.ui.binding.FragmentViewerBinding
import app.ui.viewer.AdultVerificationNavigator
import app.ui.viewer.PlayableErrorHandler
import app.ui.viewer.SubscriptionNavigator
import app.webtoon.hilt.HiltViewerFragment
import app.webtoon.hilt.ViewerActionHandler
import app.webtoon.hilt.ViewerEventHandler
import app.webtoon.hilt.ViewerPingHandler
import app.webtoon.hilt.ViewerPingRunnable
import callbacks.CallbackDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.lorsatra.billing.buynow.BuyNowDialogFragment
import com.lorsatra.billing.buynow.BuyNowReferrer
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.webtoon.entity.Cut
import com.lorsatra.domain.webtoon.entity.WebtoonDetail
import com.lorsatra.webtoon.viewmodel.ViewerViewModel
import com.lorsatra.wplay.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.time.Duration

/**
 * The webtoon episode viewer: a vertical list of cuts under a toolbar and a prev / list / next
 * controller. The observers, click actions and ping callbacks are the dispatcher classes in
 * app.webtoon.hilt, selected by kind.
 */
@AndroidEntryPoint
class ViewerFragment : HiltViewerFragment() {

    @Inject lateinit var dialogController: DialogHost
    @Inject lateinit var billingController: SubscriptionNavigator
    @Inject lateinit var adultVerificationController: AdultVerificationNavigator
    @Inject lateinit var playsErrorController: PlayableErrorHandler
    @Inject lateinit var salesNavigator: PurchaseNavigator

    /**
     * Scoped to the webtoon_viewer graph, so the episode list sheet shares this ViewerViewModel; made
     * by this fragment's Hilt factory.
     */
    internal val viewModel: ViewerViewModel by navGraphViewModels(R.id.webtoon_viewer) { defaultViewModelProviderFactory }

    internal var _binding: FragmentViewerBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    internal val binding: FragmentViewerBinding get() = _binding!!

    internal val glide: RequestManager by lazy { Glide.with(this) }

    // Sizes of the cut views, shared by the adapter and the preloader.
    internal val loadImageCallback = ViewPreloadSizeProvider<Cut>()

    // A tap on a cut toggles the toolbar and the controller.
    internal val resumeCallback: () -> Unit = { ViewerActionHandler(fragment = this, kind = 2).invoke() }

    internal var pagingScrollListener: GlideScrollPreloader<Cut>? = null

    // Last cut position the reader reached; pings report progress from it.
    private var currentPosition: Int = 0

    // Number of cuts of the shown episode; 0 until a manifest is loaded.
    private var totalItemCount: Int = 0

    private var pingEpisodeId: String? = null
    private var pingDisposable: Disposable? = null
    private var lastTickAt: Duration? = null

    internal val isViewerChromeVisible: Boolean
        get() = binding.viewerToolbar.visibility == View.VISIBLE

    /**
     * Tracks the reading position; a scroll by the reader also hides the toolbar and controller.
     */
    internal val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            if (lastVisible > currentPosition) {
                currentPosition = lastVisible
            }
            if (dy != 0 && _binding != null && isViewerChromeVisible) {
                hideViewerChrome()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewerToolbar.setNavOnClickListener(ClickDispatcher(this, 17))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            ViewerActionHandler(fragment = this@ViewerFragment, kind = 7).invoke()
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(scrollListener)
        }

        childFragmentManager.setFragmentResultListener(
            BuyNowDialogFragment.KEY_REQUEST,
            viewLifecycleOwner,
            CallbackDispatcher(this, 18),
        )
        playsErrorController.registerListener(parentFragmentManager, viewLifecycleOwner, object : PlayableErrorHandler.ErrorListener {
            override fun onCancel() {
                finishWithResult(null)
            }

            override fun onErrorSolved() {
                viewModel.refresh()
            }

            override fun onOrderingAction(targetAction: com.lorsatra.domain.error.entity.TargetAction) {
                playsErrorController.sendOpenOrderWithDetailBroadCast(requireContext(), targetAction, viewModel.webtoonId.orEmpty())
            }
        })

        viewModel.webtoon.observe(viewLifecycleOwner) { ViewerEventHandler(this, 0).invoke(it) }
        viewModel.loadError.observe(viewLifecycleOwner) { ViewerEventHandler(this, 1).invoke(it) }
        viewModel.playableError.observe(viewLifecycleOwner) { ViewerEventHandler(this, 2).invoke(it) }
        viewModel.playsError.observe(viewLifecycleOwner) { ViewerEventHandler(this, 3).invoke(it) }
        viewModel.getWebtoonManifest().observe(viewLifecycleOwner) {
            // A new manifest starts a new episode: its reading position and ping timer start over.
            stopPingTimer()
            currentPosition = 0
            pagingScrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
            ViewerEventHandler(this, 4).invoke(it)
        }
        viewModel.getShouldShowProgress().observe(viewLifecycleOwner) { ViewerEventHandler(this, 5).invoke(it) }
    }

    override fun onDestroyView() {
        // The last ping goes out while the binding still exists.
        stopPingTimer()
        _binding = null
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A verification or subscription that went through reloads the episode.
        if (adultVerificationController.onActivityResult(requestCode, resultCode) == AdultVerificationNavigator.AdultVerificationResult.Refresh ||
            billingController.onActivityResult(requestCode, resultCode) == SubscriptionNavigator.SubscriptionResult.Refresh
        ) {
            viewModel.refresh()
        }
    }

    fun onNavigationClick(view: View?) {
        finishWithResult(null)
    }

    /**
     * Ends the viewer activity; the result goes back to the screen that opened the viewer.
     */
    fun finishWithResult(result: Intent?) {
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }

    /**
     * After a cancelled purchase the episode still cannot be shown, so the viewer closes.
     */
    fun handleNotPlayable(result: Any?) {
        finishWithResult(null)
    }

    internal fun showViewerChrome() {
        binding.viewerToolbar.visibility = View.VISIBLE
        binding.controller.visibility = View.VISIBLE
    }

    internal fun hideViewerChrome() {
        binding.viewerToolbar.visibility = View.GONE
        binding.controller.visibility = View.GONE
    }

    /**
     * The dialog always has a close button; the positive and negative buttons appear only with
     * their texts.
     */
    internal fun showConfirmDialog(
        title: String?,
        contentString: String,
        positiveString: String?,
        positiveOnClickListener: (() -> Any?)?,
        negativeString: String?,
        negativeOnClickListener: (() -> Any?)?,
    ) {
        val context = context ?: return
        dialogController.showDialog(
            context,
            title = title,
            content = contentString,
            positiveText = positiveString,
            positiveAction = positiveOnClickListener?.let { { it.invoke(); Unit } },
            neutralText = getString(R.string.close),
            neutralAction = { ViewerActionHandler(fragment = this, kind = 8).invoke() },
            negativeText = negativeString,
            negativeAction = negativeOnClickListener?.let { { it.invoke(); Unit } },
            cancelable = false,
        )
    }

    internal fun showBuyNowDialog(webtoonDetail: WebtoonDetail, referrer: BuyNowReferrer.WebtoonViewer.EntryPoint) {
        BuyNowDialogFragment.newInstance(
            BuyNowContent(
                webtoonDetail.episodeId,
                BuyNowContent.Cause.PlayFailed,
                webtoonDetail.titles.shortTitle,
                webtoonDetail.contentType,
                webtoonDetail.sales,
                webtoonDetail.playability?.sources?.firstOrNull()?.type?.value,
                webtoonDetail.episodeNumber,
            ),
            BuyNowReferrer.WebtoonViewer(referrer),
        ).show(childFragmentManager, BuyNowDialogFragment.KEY_REQUEST)
    }

    /**
     * Sends the opening ping with the saved progress, then a ping on every timer tick with the
     * time since the previous one.
     */
    internal fun startPingTimer(totalItemCount: Int, progress: Int, episodeId: String) {
        stopPingTimer()
        this.totalItemCount = totalItemCount
        pingEpisodeId = episodeId
        lastTickAt = null
        ViewerPingHandler(this, episodeId, progress).invoke(null)
        pingDisposable = viewModel.pingTimer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { now ->
                // The first tick counts from the timer start, later ones from the previous tick.
                val elapsed = now - (lastTickAt ?: viewModel.lastDuration)
                lastTickAt = now
                ViewerPingHandler(this, currentPosition, episodeId).invoke(elapsed)
            }
    }

    /**
     * Stops the timer and sends the closing ping of the episode, if a timer ran.
     */
    private fun stopPingTimer() {
        val disposable = pingDisposable ?: return
        disposable.dispose()
        pingDisposable = null
        pingEpisodeId?.let { ViewerPingRunnable(this, currentPosition, it).run() }
    }

    /**
     * Reading progress in percent: the cut reached, counted from 1, over all cuts.
     */
    internal fun calculateProgressPercent(position: Int): Int {
        if (totalItemCount <= 0) return 0
        return ((position + 1) * 100 / totalItemCount).coerceIn(0, 100)
    }
}
