/*
 * Shows a feed promotion inside a caller-supplied native ad layout and turns clicks on it into
 * navigation to the feed. On construction it injects its view model and initialises it with the
 * promotion. It then fills the media, icon, title, description and CTA views, and routes clicks
 * from every supplied view to the view model. A visibility tracker on the native ad view reports
 * impressions. Two view-model subjects drive navigation and re-render the title and CTA with a
 * base reward amount. clear() releases the subscriptions, listeners, drawable and tracker.
 */
package com.zenvitec.selberen.benefit.presentation.feed.entrypoint

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.presentation.common.VisibilityTracker
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.selberen.benefit.presentation.theme.CtaView
import com.zenvitec.selberen.benefit.presentation.media.MediaView
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView
import com.zenvitec.dagger.base.Injection
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FeedPromotionView(
    feedPromotion: FeedPromotion,
    private val nativeAdView: NativeAdView,
    private val mediaView: MediaView,
    private val ctaView: CtaView?,
    private val titleTextView: TextView?,
    private val descriptionTextView: TextView?,
    private val iconImageView: ImageView?,
    sponsoredLayout: ViewGroup?,
    private val customClickableViews: List<View>
) {
    /**
     * Records each view that received a click listener so clear() can detach them; it holds
     * nullable entries because optional views are added as null.
     */
    private val clickableViews = mutableListOf<View?>()
    private val compositeDisposable = CompositeDisposable()

    private var visibilityTracker: VisibilityTracker? = null

    @Inject
    internal lateinit var viewModel: FeedPromotionViewModel

    /**
     * Throws IllegalStateException when the feed config is unset or the injection map has no
     * "SelbeRenBenefit" provider; injection must precede viewModel.init because viewModel is
     * lateinit.
     */
    init {
        val feedConfig = SelbeRenBenefitBase.getInstance().config.feedConfig as FeedConfig? ?: throw IllegalStateException(
            "Default feed config is not set. Please set feed config using SelbeRenBenefitConfig.Builder"
        )
        val feedComponentProvider =
            Injection.providerMap["SelbeRenBenefit"] as FeedComponentProvider?
                ?: throw IllegalStateException("SelbeRenBenefit must be initialized first")

        feedComponentProvider.getFeedComponent(feedConfig.unitId).inject(this)
        viewModel.init(feedPromotion)

        // Optional views left out of the binder enter this list as null; the safe calls below skip
        // them.
        val views = mutableListOf<View?>().apply {
            add(ctaView)
            add(mediaView)
            add(sponsoredLayout)
            add(titleTextView)
            add(iconImageView)
            add(descriptionTextView)
            add(nativeAdView)
            addAll(customClickableViews)
        }

        clickableViews.forEach { view ->
            view?.setOnClickListener(null)
        }
        clickableViews.clear()
        clickableViews.addAll(views)
        // Every view, the native ad container included, forwards a click to viewModel.onClick,
        // which emits on openFeed.
        clickableViews.forEach { view ->
            view?.setOnClickListener { viewModel.onClick() }
        }

        val visibilityTracker = VisibilityTracker(
            targetView = nativeAdView,
            visibilityThreshold = 0.5f
        ).apply {
            // Only a change to visible triggers a base reward refetch; invisible events are
            // ignored.
            addOnVisibilityChangeListener { visible: Boolean, duration: Int ->
                if (visible) {
                    viewModel.onImpressed()
                }
            }
        }
        this.visibilityTracker = visibilityTracker

        // Title and CTA start in the no-reward state; renderBaseReward replaces them once
        // baseRewardAmount emits.
        viewModel.feedPromotion?.let { promotion ->
            mediaView.setDrawable(promotion.creativeId)
            iconImageView?.setImageResource(promotion.publisherIconId)
            nativeAdView.context?.let {
                titleTextView?.text = it.resources.getString(promotion.titleId)
            }

            descriptionTextView?.text = promotion.description

            nativeAdView.context?.let {
                val ctaText = it.resources.getString(promotion.ctaId)
                ctaView?.renderViewRewardNotAvailableState(ctaText)
            }
        }

        // Each click emission opens the feed on the main thread using the native ad view's
        // context.
        viewModel.openFeed
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    navigateToFeed(nativeAdView.context)
                },
                {
                    BuzzLog.d("FeedPromotionView", it)
                }
            ).addTo(compositeDisposable)

        // Emits after viewModel.init and after each impression; a failed fetch arrives as 0, which
        // restores the plain title and CTA.
        viewModel.baseRewardAmount
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { baseRewardAmount ->
                    renderBaseReward(baseRewardAmount)
                },
                { throwable ->
                    BuzzLog.d("FeedPromotionView", throwable)
                }
            ).addTo(compositeDisposable)
    }

    private fun navigateToFeed(context: Context) {
        viewModel.navigator?.open(context)
    }

    /**
     * For a positive amount, uses plural resources: point 3 gives getQuantityString(id, 3)
     * formatted with 3. The title changes only when titleWithBaseRewardId is set. Zero or a
     * negative amount puts back the plain title and CTA.
     */
    private fun renderBaseReward(point: Int) {
        // The promotion is null after viewModel.clear(), so a late emission changes nothing.
        val feedPromotion = viewModel.feedPromotion ?: return
        if (point > 0) {
            feedPromotion.titleWithBaseRewardId?.let { titleWithBaseRewardId ->
                val context = nativeAdView.context
                if (context != null && titleTextView != null) {
                    val titleFormat = context.resources.getQuantityString(titleWithBaseRewardId, point)
                    titleTextView.text = String.format(titleFormat, point)
                }
            }
            nativeAdView.context?.let {
                val ctaFormat = it.resources.getQuantityString(feedPromotion.ctaWithBaseRewardId, point)
                val ctaText = String.format(ctaFormat, point)
                ctaView?.renderViewRewardAvailableState(ctaText, point)
            }
        } else {
            val context = nativeAdView.context
            if (context != null && titleTextView != null) {
                titleTextView.text = context.resources.getString(feedPromotion.titleId)
            }
            nativeAdView.context?.let {
                val ctaText = it.resources.getString(feedPromotion.ctaId)
                ctaView?.renderViewRewardNotAvailableState(ctaText)
            }
        }
    }

    /**
     * Subscriptions are disposed first so no emission reaches views that are being reset. The
     * tracker is nulled, so a second clear() skips destroying it again.
     */
    fun clear() {
        compositeDisposable.clear()
        viewModel.clear()
        clickableViews.forEach { view ->
            view?.setOnClickListener(null)
        }
        clickableViews.clear()
        mediaView.setDrawable(null)
        visibilityTracker?.destroy()
        visibilityTracker = null
    }

    companion object
}
