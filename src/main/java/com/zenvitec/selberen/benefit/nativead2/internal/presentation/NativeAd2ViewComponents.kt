/*
 * Holds the views of one native ad slot and fills them from a NativeAd. bindNativeAd sets the
 * media, CTA, text and icon, attaches the ad and view model to the NativeAd2View, and registers
 * the clickable views. A private event listener rebinds the CTA presenter on clicks and
 * participation for as long as it stays registered on the ad. unbindNativeAd removes that listener
 * and then clears the view. dispose alone clears the view but leaves the listener on the ad.
 */
package com.zenvitec.selberen.benefit.nativead2.internal.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.selberen.benefit.core.models.Creative
import com.zenvitec.selberen.benefit.nativead2.api.NativeAd2View
import com.zenvitec.selberen.benefit.presentation.BuzzImageLoader
import com.zenvitec.selberen.benefit.presentation.media.CtaPresenter
import com.zenvitec.selberen.benefit.presentation.theme.CtaView
import com.zenvitec.selberen.benefit.presentation.media.MediaView
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.selberen.benefit.presentation.reward.RewardResult
import com.zenvitec.imageloader.Options
import com.zenvitec.imageloader.imageLoaderOptions
import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * Because this is a data class, equality and hashing cover only the constructor views; the
 * presenter and listener play no part.
 */
data class NativeAd2ViewComponents(
    val nativeAd2View: NativeAd2View,
    val mediaView: MediaView,
    val ctaView: CtaView,
    val titleTextView: TextView,
    val descriptionTextView: TextView,
    val iconImageView: ImageView,
    val customAlmeLinViewLayout: ViewGroup?,
    val sponsoredLayout: ViewGroup?,
    val clickableViews: List<View>,
) {
    private val ctaPresenter = CtaPresenter(ctaView)

    internal fun bindNativeAd(nativeAd: NativeAd, viewModel: NativeAd2ViewModel) {

        BuzzLog.d("TRACK_DEBUG", "[Overlay] NativeAd2ViewComponents bindNativeAd nativeAd: ${nativeAd.title}")

        // The same listener object is reused on every bind, so unbindNativeAd can remove exactly
        // this instance.
        nativeAd.addNativeAdEventListener(nativeAdEventListenerForCtaPresenter)

        mediaView.setCreative(nativeAd.ad.creative)
        nativeAd2View.setMediaView(mediaView)


        ctaPresenter.bind(nativeAd)

        val creativeType = nativeAd.ad.creative?.type
        val iconUrl = nativeAd.ad.iconUrl

        // Missing text becomes an empty string, so the visible text views are overwritten instead
        // of keeping the previous ad's text.
        val title = nativeAd.ad.title ?: ""
        val description = nativeAd.ad.description ?: ""

        // For image creatives the title, description and icon are hidden. Any other type,
        // including a missing creative, shows and fills them.
        if (Creative.Type.IMAGE == creativeType) {
            titleTextView.visibility = View.GONE
            descriptionTextView.visibility = View.GONE
            iconImageView.visibility = View.GONE
        } else {
            titleTextView.visibility = View.VISIBLE
            descriptionTextView.visibility = View.VISIBLE
            iconImageView.visibility = View.VISIBLE
            titleTextView.text = title
            descriptionTextView.text = description
            val context = iconImageView.context
            val imageLoader = BuzzImageLoader(context)
            imageLoader.displayImage(
                iconUrl,
                iconImageView,
                imageLoaderOptions {
                    // While loading, the icon is INVISIBLE so it keeps its layout space. It
                    // becomes visible on success and is removed from layout (GONE) if loading
                    // fails.
                    setImageLoaderListener(object : Options.ImageLoaderListener {
                        override fun onStart() {
                            iconImageView.visibility = View.INVISIBLE
                        }

                        override fun onSuccess() {
                            iconImageView.visibility = View.VISIBLE
                        }

                        override fun onError(e: Exception) {
                            iconImageView.visibility = View.GONE
                        }
                    })
                },
            )
        }

        nativeAd2View.setNativeAd(nativeAd)
        nativeAd2View.setViewModel(viewModel = viewModel)

        nativeAd2View.setAlmeLin(customAlmeLinViewLayout)

        // Working on a copy leaves the constructor list untouched, so repeated binds don't pile up
        // duplicates. The built-in views, plus the sponsored layout when present, are always
        // clickable.
        val newClickableViews = clickableViews.toMutableList()
        newClickableViews.add(mediaView)
        newClickableViews.add(ctaView)
        newClickableViews.add(titleTextView)
        newClickableViews.add(descriptionTextView)
        newClickableViews.add(iconImageView)
        if (sponsoredLayout != null) {
            newClickableViews.add(sponsoredLayout)
        }
        nativeAd2View.setClickableViews(newClickableViews)
    }

    fun unbindNativeAd(nativeAd: NativeAd) {
        nativeAd.removeNativeAdEventListener(nativeAdEventListenerForCtaPresenter)

        dispose()
    }

    /**
     * Detaches the ad and clickable views from the NativeAd2View without unregistering the CTA
     * listener from any ad.
     */
    fun dispose() {
        nativeAd2View.setNativeAd(null)
        nativeAd2View.clearClickableViews()
    }

    private val nativeAdEventListenerForCtaPresenter: NativeAdEventListener =
        object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) {}

            override fun onClicked(nativeAd: NativeAd) {
                ctaPresenter.bind(nativeAd)
            }

            override fun onRewardRequested(nativeAd: NativeAd) {
            }

            override fun onRewarded(
                nativeAd: NativeAd,
                nativeAdRewardResult: RewardResult,
            ) {
            }

            // After participation the CTA is rebound one last time and the listener unregisters
            // itself, so later clicks on this ad stop rebinding it until the next bindNativeAd.
            override fun onParticipated(nativeAd: NativeAd) {
                ctaPresenter.bind(nativeAd)
                nativeAd.removeNativeAdEventListener(this)
            }
        }
}
