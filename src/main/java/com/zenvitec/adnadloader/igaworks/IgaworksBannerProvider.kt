/*
 * Loads an AdPopcornSSPBannerAd as an RxJava Single and later shows it centered in the binder's
 * media container. load passes itself, the ad and the emitter to IgaworksBannerLoadListener, which
 * sets bannerAd on success. bind needs bannerAd set and isDisplayed true; otherwise it reports "No
 * fill". After attaching the ad, bind replaces the listener so later receive, click and failure
 * events reach the binder's listener. The lifecycle calls forward to the stored ad.
 */
package com.zenvitec.adnadloader.igaworks

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.adnadloader.AdnAdLoadData
import com.zenvitec.adnadloader.AdnBannerViewBinder
import com.zenvitec.adnadloader.SdkBannerProvider
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
import io.reactivex.Single

class IgaworksBannerProvider(
    internal val adnAdLoadData: AdnAdLoadData,
) : SdkBannerProvider {
    /**
     * Internal so that IgaworksBannerLoadListener can set it on success and clear it on failure.
     */
    internal var bannerAd: AdPopcornSSPBannerAd? = null

    override fun load(context: Context): Single<View> {
        return Single.create { emitter ->
            val ad = AdPopcornSSPBannerAd(context).apply {
                setPlacementId(adnAdLoadData.placementId)
            }
            // Inside the lambda, this is the provider, because a lambda has no receiver of its
            // own.
            ad.setBannerEventCallbackListener(IgaworksBannerLoadListener(provider = this, ad = ad, emitter = emitter))
            ad.loadAd()
        }
    }

    @SuppressLint("CheckResult")
    override fun bind(context: Context, viewBinder: AdnBannerViewBinder) {
        val ad = bannerAd
        // Reports "No fill" when nothing has loaded or when the ad's isDisplayed is false.
        if (ad == null || !ad.isDisplayed) {
            viewBinder.bannerAdEventListener?.onAdFailed(IllegalStateException("No fill"))
            return
        }
        viewBinder.containerView?.let { hideChildren(it) }

        // Same upward walk as the Five provider: the media container and each of its View
        // ancestors become visible again after hideChildren.
        var parent: View? = viewBinder.mediaViewContainer
        while (parent != null) {
            parent.visibility = View.VISIBLE
            parent = parent.parent as? View
        }

        (ad.parent as? ViewGroup)?.removeView(ad)
        viewBinder.mediaViewContainer?.removeAllViews()
        viewBinder.mediaViewContainer?.addView(ad)

        // Centers the ad: by gravity inside a FrameLayout, and by tying all four sides to the
        // parent inside a ConstraintLayout. Any other container type keeps its default placement.
        if (viewBinder.mediaViewContainer is FrameLayout) {
            val layoutParams = ad.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = Gravity.CENTER
            ad.layoutParams = layoutParams
        } else if (viewBinder.mediaViewContainer is ConstraintLayout) {
            val layoutParams = ad.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            ad.layoutParams = layoutParams
        }

        viewBinder.bannerAdEventListener?.onAdLoaded()
        // Set after the first onAdLoaded, so each later receive success reports loaded to the
        // binder again.
        bannerAd?.setBannerEventCallbackListener(object : IBannerEventCallbackListener {
            override fun OnBannerAdReceiveSuccess() {
                viewBinder.bannerAdEventListener?.onAdLoaded()
            }

            override fun OnBannerAdClicked() {
                viewBinder.bannerAdEventListener?.onAdClicked()
            }

            override fun OnBannerAdReceiveFailed(sspErrorCode: SSPErrorCode?) {
                // Clearing the ad makes the next bind report "No fill".
                bannerAd = null
                viewBinder.bannerAdEventListener?.onAdFailed(IgaworksException(sspErrorCode?.errorMessage))
            }
        })
    }

    override fun onResume() {
        bannerAd?.onResume()
    }

    override fun onPause() {
        bannerAd?.onPause()
    }

    override fun onDestroy() {
        // Stops the ad before dropping the reference.
        bannerAd?.stopAd()
        bannerAd = null
    }

    companion object {
        private fun hideChildren(viewGroup: ViewGroup) {
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                child.visibility = View.GONE
                if (child is ViewGroup) {
                    hideChildren(child)
                }
            }
        }
    }
}
