/*
 * Loads a native ad through the SDK, then copies the ad's title, description, call-to-action text
 * and icon into the host's banner views. It also moves the ad's main image into the host's media
 * container. load wraps MultiCallback(2, context, this) in a Single. IgaworksNativeAdLoadListener
 * fills nativeAd and mainImage, so bind shows something only after a successful load. Once bound,
 * SDK click, load and failure events are forwarded to the binder's listener, and onDestroy
 * releases the ad and clears both fields.
 */
package com.zenvitec.adnadloader.igaworks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.dispatch2.MultiCallback
import com.zenvitec.adnadloader.AdnAdLoadData
import com.zenvitec.adnadloader.AdnBannerViewBinder
import com.zenvitec.adnadloader.R
import com.zenvitec.adnadloader.SdkBannerProvider
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe

class IgaworksNativeBannerProvider(internal val adnAdLoadData: AdnAdLoadData) : SdkBannerProvider {
    /**
     * Set on load success; cleared on load failure or onDestroy. While it is null, bind reports
     * failure.
     */
    internal var nativeAd: AdPopcornSSPNativeAd? = null
    /**
     * Image view found inside nativeAd at load time; bind moves it into the media container.
     */
    internal var mainImage: android.widget.ImageView? = null

    companion object {
        // Makes the view and every ancestor view visible; does nothing for null.
        private fun View?.makeAncestorsVisible() {
            var current: View? = this
            while (current != null) {
                current.visibility = View.VISIBLE
                current = current.parent as? View
            }
        }
    }

    override fun load(context: Context): Single<View> = Single.create(MultiCallback(2, context, this) as SingleOnSubscribe<View>)

    override fun bind(context: Context, viewBinder: AdnBannerViewBinder) {
        // With no loaded ad, bind reports failure and leaves every view unchanged.
        val ad = nativeAd ?: run {
            viewBinder.bannerAdEventListener?.onAdFailed(IllegalStateException("Ad not available"))
            return
        }

        val container: ViewGroup = viewBinder.containerView
        // Ad views are collected first and removed afterwards, because removing by index while
        // looping would shift the later children and skip some.
        val viewsToRemove = mutableListOf<View>()
        for (i in 0 until container.childCount) {
            if (container.getChildAt(i) is AdPopcornSSPNativeAd) {
                viewsToRemove.add(container.getChildAt(i))
            }
        }
        viewsToRemove.forEach { container.removeView(it) }

        (ad.parent as? ViewGroup)?.removeView(ad)
        // addView throws if the view already has a parent, hence the detach above. Index 0 draws
        // the ad beneath the container's other children.
        viewBinder.containerView.addView(ad, 0)

        // Each SDK field is copied into the matching binder view, which is shown along with its
        // ancestors, and the field is then hidden inside the ad so it doesn't appear twice. A
        // missing field hides the binder view instead.
        val adTitle: TextView? = ad.findViewById(R.id.igawNativeAdTitle)
        if (adTitle == null) {
            viewBinder.titleTextView?.visibility = View.GONE
        } else {
            viewBinder.titleTextView?.text = adTitle.text
            viewBinder.titleTextView.makeAncestorsVisible()
            adTitle.visibility = View.GONE
        }

        val adDescription: TextView? = ad.findViewById(R.id.igawNativeAdDescription)
        if (adDescription == null) {
            viewBinder.bodyTextView?.visibility = View.GONE
        } else {
            viewBinder.bodyTextView?.text = adDescription.text
            viewBinder.bodyTextView.makeAncestorsVisible()
            adDescription.visibility = View.GONE
        }

        val adCta: TextView? = ad.findViewById(R.id.igawNativeAdCtaPlaceholder)
        if (adCta == null) {
            viewBinder.ctaView?.visibility = View.GONE
        } else {
            viewBinder.ctaView?.text = adCta.text
            viewBinder.ctaView.makeAncestorsVisible()
            adCta.visibility = View.GONE
        }

        val adIcon: ImageView? = ad.findViewById(R.id.igawNativeAdIcon)
        if (adIcon == null) {
            viewBinder.iconView?.visibility = View.GONE
        } else {
            viewBinder.iconView?.setImageDrawable(adIcon.drawable)
            viewBinder.iconView.makeAncestorsVisible()
            adIcon.visibility = View.GONE
        }

        // A local copy lets the mutable property smart-cast to non-null.
        val mainImageLocal = mainImage
        if (mainImageLocal == null) {
            viewBinder.mediaViewContainer.visibility = View.GONE
        } else {
            (mainImageLocal.parent as? ViewGroup)?.removeView(mainImageLocal)
            val mediaContainer = viewBinder.mediaViewContainer
            mediaContainer.removeAllViews()
            mediaContainer.addView(mainImageLocal)
            mainImage.makeAncestorsVisible()
        }

        // Reported once the views are filled; the listener below may report it again on later SDK
        // loads.
        viewBinder.bannerAdEventListener?.onAdLoaded()

        // Replaces the load-time listener, so later SDK events reach the binder. A later load
        // failure clears nativeAd, and the next bind then reports failure.
        ad.setNativeAdEventCallbackListener(object: INativeAdEventCallbackListener {
            override fun onImpression() {
                BuzzLog.i("IgaworksNativeBannerProvider", "Ad Impressed")
            }

            override fun onClicked() {
                viewBinder.bannerAdEventListener?.onAdClicked()
            }

            override fun onNativeAdLoadSuccess() {
                viewBinder.bannerAdEventListener?.onAdLoaded()
            }

            override fun onNativeAdLoadFailed(error: SSPErrorCode?) {
                nativeAd = null
                viewBinder.bannerAdEventListener?.onAdFailed(IgaworksException(error?.errorMessage))
            }
        })
    }

    override fun onPause() = Unit
    override fun onResume() = Unit
    override fun onDestroy() {
        // Destroys the SDK ad and drops both references, so a later bind reports the ad as
        // unavailable.
        nativeAd?.destroy()
        nativeAd = null
        mainImage = null
    }
}
