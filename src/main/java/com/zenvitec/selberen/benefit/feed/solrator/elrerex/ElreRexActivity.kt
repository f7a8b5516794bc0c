package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.elrerex.ConsecutiveRewardCoroutine
import app.elrerex.ElreRexClickListener
import app.elrerex.ElreRexPopupRunnable
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdLoaderWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdTypeWrapper
import com.zenvitec.dagger.base.Injection
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexDetail
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexState
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexUnit
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivityViewModel.ViewState
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedActivityElreRexBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedElreRexConsecutiveRewardDialogBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorToastBinding
import com.zenvitec.selberen.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The lucky box (daily attendance) page of one lucky box unit. The view model loads the detail and
 * drives the page through [ViewState]s, which [ViewStateObserver] renders with the methods here.
 */
class ElreRexActivity : AppCompatActivity() {
    @Inject
    internal lateinit var viewModelFactory: ElreRexActivityViewModelFactory

    internal val viewModel: ElreRexActivityViewModel by viewModels { viewModelFactory }

    internal var _binding: ZenvitecFeedActivityElreRexBinding? = null

    /** Valid between onCreate and onDestroy only. */
    internal val binding: ZenvitecFeedActivityElreRexBinding
        get() = _binding!!

    private lateinit var feedConfig: FeedConfig

    /** Covers the page while a tutorial, toast or video ad must not be interrupted. */
    internal val dimView: View by lazy {
        View(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(DIM_COLOR)
        }
    }

    internal val revivalTooltipPopup: Lazy<PopupWindow> = lazy { newTooltipPopup() }
    internal val solraTorTooltipPopup: Lazy<PopupWindow> = lazy { newTooltipPopup() }
    internal val skippedDayTooltipPopup: Lazy<PopupWindow> = lazy { newTooltipPopup() }

    /** Fades the toast out after it has been shown for a while. */
    internal val toastHideAnimation: Lazy<ObjectAnimator> = lazy {
        ObjectAnimator.ofFloat(binding.toastLayout.root, View.ALPHA, 1f, 0f).apply {
            startDelay = TOAST_SHOW_MILLIS
            duration = TOAST_FADE_MILLIS
        }
    }

    /**
     * Interstitial video loaders, one per placement of the detail in priority order; a failed one
     * hands over to the next (see onFailedResumeCoroutine).
     */
    internal val interstitialAdLoaders: MutableList<BuzzBannerInterstitialAdLoaderWrapper> = mutableListOf()
    internal var pendingRequestCount = 0

    private val finishDuplicateReceiver by lazy { FinishDuplicateActivityBroadcastReceiver(this) }
    private var horizontalFeedAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = intent.getSerializableExtra(EXTRA_FEED_CONFIG) as FeedConfig?
        val unit = intent.getSerializableExtra(EXTRA_LUCKY_BOX_UNIT) as ElreRexUnit?
        if (config == null || unit == null) {
            finish()
            return
        }
        feedConfig = config
        val provider = Injection.providerMap["SelbeRenBenefit"] as FeedComponentProvider?
        if (provider == null) {
            finish()
            return
        }
        provider.getFeedComponent(config).inject(this)
        viewModelFactory.elreRexUnitId = unit.unitId.toString()

        _binding = ZenvitecFeedActivityElreRexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        horizontalFeedAdded = savedInstanceState != null

        // Only one lucky box page stays open: a newer one finishes the others.
        val filter = IntentFilter(FinishDuplicateActivityBroadcastReceiver.FINISH_DUPLICATE_ACTIVITY_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(finishDuplicateReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(finishDuplicateReceiver, filter)
        }
        sendBroadcast(
            Intent(FinishDuplicateActivityBroadcastReceiver.FINISH_DUPLICATE_ACTIVITY_ACTION)
                .setPackage(packageName)
                .putExtra(FinishDuplicateActivityBroadcastReceiver.BROADCASTING_ACTIVITY_HASH, hashCode()),
        )

        binding.toolbarBackButton.setOnClickListener(ElreRexClickListener(this, 5))
        binding.solraTorErrorView.button.setOnClickListener(ElreRexClickListener(this, 1))
        binding.inquiryButton.setOnClickListener(ElreRexClickListener(this, 2))
        binding.privacyPolicyLink.setOnClickListener(ElreRexClickListener(this, 3))
        binding.attendButton.setOnClickListener(ElreRexClickListener(this, 7))
        binding.giftBoxLottieView.setOnClickListener(ElreRexClickListener(this, 8))
        binding.toSolraTorBannerButton.setOnClickListener(ElreRexClickListener(this, 9))
        binding.toastLayout.root.setOnClickListener(ElreRexClickListener(this, 10))

        val viewStateObserver = ViewStateObserver(this)
        viewModel.viewState.observe(this) { viewStateObserver(it) }
        viewModel.revivalToastMessage.observe(this) { message ->
            if (message != null) {
                showToast(message, null)
                viewModel.onShowToast()
            }
        }
        viewModel.totalReward.observe(this) { totalReward ->
            binding.toSolraTorBannerDescription.text = totalReward.toString()
        }
    }

    override fun onResume() {
        super.onResume()
        _binding?.buzzBannerViewWrapper?.onResume()
        _binding?.buzzBannerH100ViewWrapper?.onResume()
        interstitialAdLoaders.forEach { it.onResume() }
    }

    override fun onPause() {
        _binding?.buzzBannerViewWrapper?.onPause()
        _binding?.buzzBannerH100ViewWrapper?.onPause()
        interstitialAdLoaders.forEach { it.onPause() }
        super.onPause()
    }

    override fun onDestroy() {
        if (_binding != null) {
            unregisterReceiver(finishDuplicateReceiver)
            binding.buzzBannerViewWrapper.onDestroy()
            binding.buzzBannerH100ViewWrapper.onDestroy()
        }
        interstitialAdLoaders.forEach { it.onDestroy() }
        listOf(revivalTooltipPopup, solraTorTooltipPopup, skippedDayTooltipPopup).forEach {
            if (it.isInitialized()) it.value.dismiss()
        }
        if (toastHideAnimation.isInitialized()) toastHideAnimation.value.cancel()
        _binding = null
        super.onDestroy()
    }

    private val interstitialListener = object : BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialListener {
        override fun onLoaded(
            executor: BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialExecutorWrapper,
            adType: BuzzBannerInterstitialAdTypeWrapper,
        ) {
            lifecycleScope.launch { onLoadedResumeCoroutine(executor) }
        }

        override fun onFailed(error: AdError) {
            lifecycleScope.launch { onFailedResumeCoroutine(error) }
        }

        override fun onOpened() {}

        override fun onClicked() {}

        override fun onClosed(completed: Boolean) {
            lifecycleScope.launch { closeVideoAdWhenResumed() }
        }
    }

    private fun newTooltipPopup() = PopupWindow(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )

    internal fun renderLoaded(detail: ElreRexDetail, ad: NativeAd?, cpcAd: NativeAd?) {
        binding.loadingView.visibility = View.GONE
        binding.solraTorErrorView.root.visibility = View.GONE
        binding.contentView.visibility = View.VISIBLE

        binding.elreRexTitle.text = detail.title
        binding.elreRexProgressView.render(detail)
        binding.revivalStatusCardView.visibility = if (detail.revivableCount > 0) View.VISIBLE else View.GONE
        binding.revivalStatus.text = detail.revivableCount.toString()
        binding.elreRexNoticeContent.text = detail.notice.joinToString("\n")
        binding.rewardedPointDescription.text = detail.dailyRewardText ?: ""
        binding.additionalRewardAdBannerIcon.setUrl(detail.bonusRewardBannerIconUrl, android.R.color.transparent)
        binding.additionalRewardAdBannerDescription.text = detail.bonusRewardBannerText
        binding.toSolraTorBannerIcon.setUrl(detail.hubEntryBannerIconUrl, android.R.color.transparent)
        binding.toSolraTorBannerText.text = detail.hubEntryBannerText
        binding.nativeAdContainerView.visibility = if (ad != null) View.VISIBLE else View.GONE

        val todayRewarded = detail.states[detail.today - 1] == ElreRexState.REWARDED
        if (todayRewarded) {
            binding.beforeAttendLayout.visibility = View.GONE
            binding.attendButton.visibility = View.GONE
            binding.afterAttendLayout.visibility = View.VISIBLE
            binding.openedGiftBox.setUrl(detail.postBannerImageUrl, R.drawable.zenvitec_ic_open_present)
            binding.todayRewardedPointDescription.text =
                detail.postCtaText.ifEmpty { getString(R.string.zenvitec_feed_lucky_box_today_rewarded) }
            if (cpcAd != null) {
                binding.cpcAdView.visibility = View.VISIBLE
                renderCpcAdBannerContainer(cpcAd, detail)
            } else {
                binding.cpcAdView.visibility = View.GONE
            }
        } else {
            binding.afterAttendLayout.visibility = View.GONE
            binding.cpcAdView.visibility = View.GONE
            binding.beforeAttendLayout.visibility = View.VISIBLE
            binding.attendButton.visibility = View.VISIBLE
            binding.giftBoxLottieView.setUrl(detail.preBannerImageUrl, R.drawable.zenvitec_ic_open_present)
            binding.attendButtonText.text =
                detail.preCtaText.ifEmpty { getString(R.string.zenvitec_feed_lucky_box_attend) }
            binding.attendButtonText.visibility = View.VISIBLE
            binding.attendButtonLoadingView.visibility = View.GONE
            binding.attendButton.isEnabled = true
            binding.giftBoxLottieView.isEnabled = true
        }

        if (interstitialAdLoaders.isEmpty()) {
            detail.prioritizedInterstitialAdPlacementIds.forEach { placementId ->
                interstitialAdLoaders.add(BuzzBannerInterstitialAdLoaderWrapper(this, placementId, interstitialListener))
            }
        }

        if (detail.monetizationBannerEnable) {
            binding.buzzBannerViewWrapper.setBuzzBannerConfig(detail.bannerW320XH50PlacementId)
            binding.buzzBannerH100ViewWrapper.setBuzzBannerConfig(detail.bannerW320XH100PlacementId)
        }

        if (!horizontalFeedAdded && detail.horizontalFeeds.isNotEmpty()) {
            horizontalFeedAdded = true
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.horizontalFeedFragmentContainer.id,
                    ElreRexHorizontalFeedFragment.getInstance(feedConfig, detail.horizontalFeeds),
                )
                .commit()
        }
    }

    /**
     * Renders the page, then walks the user through the revival tooltip; the tooltip's tap leads
     * to the second step (ElreRexClickListener kind 0) and then to onRevivalTutorialComplete.
     */
    internal fun renderRevivalTutorial(detail: ElreRexDetail, ad: NativeAd?) {
        renderLoaded(detail, ad, null)
        dimView.setOnClickListener(ElreRexClickListener(this, 0))
        binding.root.removeView(dimView)
        binding.root.addView(dimView)
        revivalTooltipPopup.value.contentView = ZenvitecFeedFragmentSolraTorToastBinding.inflate(layoutInflater).also {
            it.toastText.text = detail.revivalText ?: ""
        }.root
        binding.elreRexProgressView.post(ElreRexPopupRunnable(this, 0))
    }

    internal fun renderCpcAdBannerContainer(cpcAd: NativeAd, detail: ElreRexDetail) {
        NativeAdViewBinder.Builder(binding.cpcAdView, binding.cpcMediaView)
            .addClickableView(binding.cpcAdBannerView)
            .ctaView(binding.cpcAdCtaView)
            .build()
            .bind(cpcAd)
    }

    internal fun showCoviAd(coviAd: NativeAd) {
        binding.coviView.setVideoEventListener(CoviVideoEventListener(this))
        NativeAdViewBinder.Builder(binding.upperVideoAdView, binding.coviView)
            .build()
            .bind(coviAd)
        binding.upperVideoAdView.visibility = View.VISIBLE
    }

    internal fun animateToAfterAttendLayout(detail: ElreRexDetail, coviAd: NativeAd?, cpcAd: NativeAd?) {
        lifecycleScope.launch {
            AnimateToAfterAttendCoroutine(this@ElreRexActivity, detail, cpcAd, coviAd).execute()
        }
    }

    /**
     * Shows the consecutive reward for a few seconds (ConsecutiveRewardCoroutine closes it and tells
     * the view model).
     */
    internal fun renderConsecutiveReward(detail: ElreRexDetail) {
        val dialogBinding = ZenvitecFeedElreRexConsecutiveRewardDialogBinding.inflate(layoutInflater)
        dialogBinding.title.text = detail.consecutiveRewardText ?: ""
        dialogBinding.rewardAmount.text = (detail.consecutiveRewardAmount ?: 0).toString()
        dialogBinding.coinIcon.setUrl(detail.consecutiveParticipateIconUrl, android.R.color.transparent)
        dialogBinding.lottieAnimationView.setUrl(detail.consecutiveParticipateEffect, android.R.color.transparent)
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogBinding.root)
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.show()
        lifecycleScope.launch {
            ConsecutiveRewardCoroutine(dialog, this@ElreRexActivity).run()
        }
    }

    internal fun showErrorToast(errorType: ViewState.ErrorType) {
        binding.loadingView.visibility = View.GONE
        showToast(getString(errorMessage(errorType)), null)
    }

    internal fun showFullscreenErrorLayout(errorType: ViewState.ErrorType) {
        binding.loadingView.visibility = View.GONE
        binding.contentView.visibility = View.GONE
        val errorView = binding.solraTorErrorView
        when (errorType) {
            ViewState.ErrorType.NetworkError -> {
                errorView.title.text = getString(R.string.zenvitec_feed_benefit_hub_network_error_title)
                errorView.description.text = getString(R.string.zenvitec_feed_benefit_hub_network_error_description_1st)
                errorView.buttonTextView.text = getString(R.string.zenvitec_feed_benefit_hub_network_error_button)
            }
            ViewState.ErrorType.ServerError -> {
                errorView.title.text = getString(R.string.zenvitec_feed_benefit_hub_server_error_title)
                errorView.description.text = getString(R.string.zenvitec_feed_benefit_hub_server_error_description)
                errorView.buttonTextView.text = getString(R.string.zenvitec_feed_benefit_hub_unknown_error_button)
            }
        }
        errorView.buttonLoadingView.visibility = View.GONE
        errorView.buttonTextView.visibility = View.VISIBLE
        errorView.button.isEnabled = true
        errorView.button.isClickable = true
        errorView.layout.visibility = View.VISIBLE
        errorView.root.visibility = View.VISIBLE
    }

    /**
     * Shows [message] in the toast card; [onHidden] runs once the toast is gone (faded out, or cut
     * short by a tap).
     */
    internal fun showToast(message: String, onHidden: (() -> Unit)?) {
        val toast = binding.toastLayout
        val animation = toastHideAnimation.value
        animation.removeAllListeners()
        animation.cancel()
        toast.toastText.text = message
        toast.root.alpha = 1f
        toast.root.visibility = View.VISIBLE
        animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                animation.removeListener(this)
                _binding?.toastLayout?.root?.visibility = View.GONE
                onHidden?.invoke()
            }
        })
        animation.start()
    }

    private fun errorMessage(errorType: ViewState.ErrorType): Int = when (errorType) {
        ViewState.ErrorType.NetworkError -> R.string.zenvitec_feed_lucky_box_error_message_network
        ViewState.ErrorType.ServerError -> R.string.zenvitec_feed_lucky_box_error_message_try_again
    }

    companion object {
        private const val EXTRA_LUCKY_BOX_UNIT = "com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivity.EXTRA_LUCKY_BOX_UNIT"
        private const val EXTRA_FEED_CONFIG = "com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivity.EXTRA_FEED_CONFIG"
        private const val EXTRA_ENTRY_POINT = "com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivity.EXTRA_ENTRY_POINT"
        private const val TOAST_SHOW_MILLIS = 2000L
        private const val TOAST_FADE_MILLIS = 300L
        private val DIM_COLOR = Color.argb(0x99, 0, 0, 0)

        /** Opens the lucky box page of [elreRexUnit]; nothing happens without a unit. */
        internal fun startActivity(context: Context, elreRexUnit: ElreRexUnit?, feedConfig: FeedConfig, entryPoint: EntryPoint?) {
            if (elreRexUnit == null) return
            context.startActivity(
                Intent(context, ElreRexActivity::class.java)
                    .putExtra(EXTRA_LUCKY_BOX_UNIT, elreRexUnit)
                    .putExtra(EXTRA_FEED_CONFIG, feedConfig)
                    .putExtra(EXTRA_ENTRY_POINT, entryPoint),
            )
        }
    }
}
