/*
 * A RecyclerView adapter whose standard binding path holds nothing: it reports zero items and its
 * framework onBindViewHolder does nothing. Callers create a container holder with
 * onCreateViewHolder and bind it through the overload that takes an SdkRenderer and a NativeAd.
 * With a renderer, that overload inflates a NativeAdView into the container, lets the renderer
 * fill its views, binds the NativeAd onto the same views and shows the container. A null renderer
 * collapses the container.
 */
package com.zenvitec.selberen.benefit.presentation.feed.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvitec.adnadloader.AdnViewBinder
import com.zenvitec.adnadloader.SdkAdClickListener
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.selberen.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.selberen.benefit.presentation.BuzzImageLoader
import com.zenvitec.selberen.benefit.presentation.Launcher
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.presentation.theme.CtaView
import com.zenvitec.selberen.benefit.presentation.media.MediaView
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdViewBinder

@Deprecated(message = "[OUTPUT-2082] TODO Remove: Use SolraTor instead")
class SdkAdsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var biSessionProvider: BiSessionProvider? = null
    var launcher: Launcher? = null

    companion object {
        /**
         * The view must already have layout params. Hidden views get zero size as well as GONE,
         * and shown views get MATCH_PARENT by WRAP_CONTENT, replacing whatever size the layout
         * declared.
         */
        fun setViewVisible(view: View, isVisible: Boolean) {
            view.layoutParams.apply {
                if (isVisible) {
                    view.visibility = View.VISIBLE
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    view.visibility = View.GONE
                    width = 0
                    height = 0
                }
                view.layoutParams = this
            }
        }
    }

    /**
     * Binding by position alone is a no-op because a renderer and a NativeAd are required.
     */
    @Deprecated("SDK Ads Adapter requires Ad info")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.zenvitec_feed_view_feed_sdk_ad_container, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun getItemCount(): Int {
        return 0
    }

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, sdkRenderer: SdkRenderer?, nativeAd: NativeAd) {
        // The cast assumes the holder came from onCreateViewHolder, whose container layout root is
        // a ViewGroup.
        val adView = holder.itemView as ViewGroup
        if (sdkRenderer != null) {
            // The view is inflated without attaching and added only after removeAllViews, so
            // rebinding a recycled holder replaces the old ad view instead of stacking another.
            val adsView = LayoutInflater.from(adView.context)
                .inflate(R.layout.zenvitec_feed_view_feed_sdk_ad, adView, false) as NativeAdView

            // The session provider and launcher are handed over before rendering, so the view has
            // them when clicks arrive.
            adsView.setBiSessionProvider(biSessionProvider)
            adsView.setLauncher(launcher)

            adView.removeAllViews()
            adView.addView(adsView)

            // The non-null assertions fail fast if the ad layout lacks any of these ids.
            val sdkAdContainer =
                adsView.findViewById<ViewGroup>(R.id.nativeAdContainerView)!!
            val callToAction = adsView.findViewById<TextView>(R.id.textDescription)!!
            val mediaViewLayout = adsView.findViewById<ViewGroup>(R.id.mediaView)!!

            sdkRenderer.render(
                AdnViewBinder.Builder(
                    sdkAdContainer,
                    callToAction,
                    mediaViewLayout
                )
                    .setProfileIconView(adsView.findViewById(R.id.imageIcon))
                    .setProfileNameTextView(adsView.findViewById(R.id.textTitle))
                    .setCtaView(adsView.findViewById(R.id.ctaView))
                    .setSponsoredLayout(adsView.findViewById(R.id.sponsoredLayout))
                    .setSdkAdClickListener(object : SdkAdClickListener {

                        // Clicks reported by the renderer are forwarded to the NativeAdView.
                        override fun onAdClicked(v: View) {
                            adsView.onSdkAdClicked()
                        }
                    })
                    .build(),
                BuzzImageLoader(adsView.context)
            )

            // This binder reuses the mediaView and ctaView ids already given to the renderer, so
            // both bind the same views.
            NativeAdViewBinder.Builder(
                adsView,
                adsView.findViewById<MediaView>(R.id.mediaView)!!
            )
                .ctaView(adsView.findViewById<CtaView>(R.id.ctaView)!!).build().bind(nativeAd)

            setViewVisible(adView, true)
        } else {
            setViewVisible(adView, false)
        }
    }
}
