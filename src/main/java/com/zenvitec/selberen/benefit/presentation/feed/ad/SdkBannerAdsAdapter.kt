/*
 * Shows SDK-provided banner ads as feed rows. The four-argument onBindViewHolder hands each holder
 * its session provider and launcher, then either collapses the row and reports an error when no
 * banner provider is given, or asks the holder to inflate the banner layout and bind the provider.
 * The holder keeps the row hidden until the provider reports a load; it then expands the row with
 * margins, fades it in, resumes the provider and starts impression tracking, while a failure
 * collapses and clears it again. Click and impression callbacks are sent as beacons through a
 * CampaignInteractor built on each bind.
 */
package com.zenvitec.selberen.benefit.presentation.feed.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.adnadloader.AdnBannerViewBinder
import com.zenvitec.adnadloader.SdkBannerProvider
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.selberen.benefit.presentation.Launcher
import com.zenvitec.selberen.benefit.presentation.common.CampaignInteractor
import com.zenvitec.selberen.benefit.presentation.common.ImpressionTracker
import com.zenvitec.selberen.benefit.presentation.feed.R as FeedR
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzresource.R
import io.reactivex.disposables.CompositeDisposable

/**
 * @suppress
 */
@Deprecated(message = "[OUTPUT-2082] TODO Remove: Use SolraTor instead")
class SdkBannerAdsAdapter : RecyclerView.Adapter<SdkBannerAdsAdapter.ViewHolder>() {

    /**
     * Copied onto each holder at bind time, so a later change only reaches holders bound
     * afterwards.
     */
    var biSessionProvider: BiSessionProvider? = null
    var launcher: Launcher? = null

    private val disposables = CompositeDisposable()

    /**
     * Reports the outcome of one banner bind: onError when no provider is given or the ad fails to
     * load, onSuccess once it has loaded and been shown.
     */
    interface SdkBannerRequestListener {
        fun onError()
        fun onSuccess()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * A row cannot be filled from a position alone; the overload below takes the ad and the
     * provider.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
//        nothing to do.
    }

    /**
     * Set biSessionProvider and launcher on the adapter before calling, because they are copied
     * into the holder before its interactor is created.
     */
    fun onBindViewHolder(holder: ViewHolder, nativeAd: NativeAd, bannerProvider: SdkBannerProvider?, listener: SdkBannerRequestListener?) {
        holder.biSessionProvider = biSessionProvider
        holder.launcher = launcher
        if (bannerProvider == null) {
            holder.hideItemView()
            holder.clear()
            listener?.onError()
        } else {
            holder.bindBannerView(nativeAd, bannerProvider, listener)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.clear()
        super.onViewRecycled(holder)
    }

    /**
     * Reports no items of its own, so rows are filled through the four-argument overload rather
     * than by position.
     */
    override fun getItemCount(): Int {
        return 0
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        disposables.dispose()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    class ViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Applied on all four sides once a banner is shown; hidden rows use zero margins.
         */
        private val itemMargin: Int = itemView.context.resources.getDimensionPixelSize(R.dimen.zenvitec_phantombox_space_16)

        private var bannerProvider: SdkBannerProvider? = null

        private var interactor: CampaignInteractor? = null

        var biSessionProvider: BiSessionProvider? = null
        private var impressionTracker: ImpressionTracker? = null
        var launcher: Launcher? = null

        /**
         * Requires the item view to be a FrameLayout with MarginLayoutParams. Old content is
         * removed and the banner layout inflated again, so rebinding replaces views rather than
         * stacking them, and the row stays hidden until onAdLoaded runs.
         */
        fun bindBannerView(nativeAd: NativeAd, bannerProvider: SdkBannerProvider, requestListener: SdkBannerRequestListener?) {
            val itemLayout = itemView as FrameLayout
            itemLayout.removeAllViews()
            LayoutInflater.from(itemLayout.context).inflate(
                FeedR.layout.zenvitec_feed_view_feed_adn_banner,
                itemLayout
            )
            val context = itemView.context
            // Falls back to the shared launcher from SelbeRenBenefitBase when the adapter was
            // given none.
            interactor = CampaignInteractor(
                context = context,
                biSessionProvider = biSessionProvider,
                campaignEventDispatcher = SelbeRenBenefitBase.getInstance().core.campaignEventDispatcher,
                launcher = launcher ?: SelbeRenBenefitBase.getInstance().launcher
            )
            hideItemView()
            this.bannerProvider = bannerProvider
            val bannerProviderEventListener = object : SdkBannerProvider.BannerAdEventListener {
                override fun onAdClicked() {
                    interactor?.callClickBeacons(nativeAd.ad.clickBeacons)
                }

                // The tracker is created only after a successful load, so a failed load never
                // sends impression beacons.
                override fun onAdLoaded() {
                    // advertisement
                    impressionTracker = ImpressionTracker(itemView, 0.5f) {
                        interactor?.callImpressionBeacons(nativeAd.ad.impressionBeacons)
                    }
                    addBannerView()
                    requestListener?.onSuccess()
                }

                // Collapses the row and pauses and drops the provider before reporting the error.
                override fun onAdFailed(throwable: Throwable) {
                    hideItemView()
                    clear()
                    requestListener?.onError()
                }
            }
            // The media container lookup uses !!, so the inflated layout must contain
            // mediaViewContainer or this call throws.
            bannerProvider.bind(
                context,
                AdnBannerViewBinder.Builder(
                    containerView = itemLayout,
                    mediaViewContainer = itemLayout.findViewById<ViewGroup>(FeedR.id.mediaViewContainer)!!
                ).setTitleTextView(
                    itemLayout.findViewById(FeedR.id.textTitle)
                )
                    .setBodyTextView(
                        itemLayout.findViewById(FeedR.id.textDescription)
                    )
                    .setIconView(
                        itemLayout.findViewById(FeedR.id.imageIcon)
                    )
                    .setCtaView(
                        itemLayout.findViewById(FeedR.id.ctaTextView)
                    )
                    .setBannerAdEventListener(bannerProviderEventListener)
                    .build()
            )
        }

        /**
         * Reverses hideItemView: restores wrap-content height and margins before making the view
         * visible, then fades it in and resumes the provider.
         */
        private fun addBannerView() {
            // ui update
            itemView.layoutParams = (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                setMargins(itemMargin, itemMargin, itemMargin, itemMargin)
            }
            itemView.isVisible = true
            val shortAnimation = AnimationUtils.loadAnimation(itemView.context, R.anim.zenvitec_fade_in_short)
            (itemView as FrameLayout).startAnimation(shortAnimation)
            bannerProvider?.onResume()
        }

        /**
         * Can run repeatedly, since each step tolerates state that is already cleared; the as?
         * lookup does nothing on a row whose banner layout was never inflated.
         */
        fun clear() {
            bannerProvider?.onPause()
            bannerProvider = null
            (itemView.findViewById<View>(FeedR.id.mediaViewContainer) as? ViewGroup)?.removeAllViews()
            interactor = null
            impressionTracker?.destroy()
            impressionTracker = null
        }

        /**
         * Zero height and zero margins make the hidden row take no space in the list.
         */
        fun hideItemView() {
            itemView.layoutParams = (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = 0
                setMargins(0, 0, 0, 0)
            }
            itemView.isVisible = false
        }

        companion object {
            /**
             * attachToRoot is false so that the RecyclerView attaches the view itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    FeedR.layout.zenvitec_feed_view_feed_banner,
                    parent,
                    false
                )
                return ViewHolder(view)
            }
        }
    }

    companion object
}
