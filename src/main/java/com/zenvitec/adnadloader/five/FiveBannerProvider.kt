/*
 * Loads a banner through the FiveAd SDK as an RxJava Single and later shows it in the container
 * that a view binder supplies. load sets up the SDK once, then builds a custom layout and starts
 * loading it. A successful load stores the layout in adCustomLayout, and bind reads it from there,
 * so bind only shows an ad after a load has succeeded. bind hides the binder's container, uncovers
 * the path to the media container, attaches the layout, and swaps the listener so later events go
 * to the binder's listener. An error at any point, or onDestroy, clears the stored layout.
 */
package com.zenvitec.adnadloader.five

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zenvitec.adnadloader.AdnAdLoadData
import com.zenvitec.adnadloader.AdnBannerViewBinder
import com.zenvitec.adnadloader.SdkBannerProvider
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.five_corp.ad.FiveAd
import com.five_corp.ad.FiveAdConfig
import com.five_corp.ad.FiveAdCustomLayout
import com.five_corp.ad.FiveAdFormat
import com.five_corp.ad.FiveAdInterface
import com.five_corp.ad.FiveAdListener
import com.five_corp.ad.FiveAdState
import io.reactivex.Single
import java.util.EnumSet

class FiveBannerProvider(
    private val adnAdLoadData: AdnAdLoadData
) : SdkBannerProvider {
    /**
     * Set only when a load reaches the LOADED state. Cleared on any error and in onDestroy. While
     * it is null, bind reports "No fill".
     */
    private var adCustomLayout: FiveAdCustomLayout? = null

    private fun initializeSdk(context: Context) {
        // Sets up the SDK for the custom layout format only, with test mode off, under the
        // publisher id from the load data.
        val config = FiveAdConfig(adnAdLoadData.publisherId)
        config.formats = EnumSet.of(FiveAdFormat.CUSTOM_LAYOUT)
        config.isTest = false

        FiveAd.initialize(context, config)
    }

    override fun load(context: Context): Single<View> {
        // The SDK is set up only when it reports that it has not been initialized, so repeated
        // loads skip this step.
        if (!FiveAd.isInitialized()) {
            initializeSdk(context)
        }

        // Single.create runs this block once per subscription, so each subscriber gets a new
        // layout and a new load request.
        return Single.create { emitter ->
            val customLayout = FiveAdCustomLayout(context, adnAdLoadData.placementId)
            customLayout.setListener(
                object : FiveAdListener {
                    override fun onFiveAdLoad(fiveAdInterface: FiveAdInterface) {
                        // A load callback can carry a state other than LOADED. Only LOADED stores
                        // the layout and succeeds; any other state fails the Single.
                        if (fiveAdInterface.state == FiveAdState.LOADED) {
                            adCustomLayout = customLayout
                            emitter.onSuccess(customLayout)
                        } else {
                            BuzzLog.e(TAG, "AD not loaded: ${fiveAdInterface.state}")
                            // tryOnError delivers nothing once the Single has finished or been
                            // disposed, so a late failure does not reach the global RxJava error
                            // handler.
                            emitter.tryOnError(IllegalStateException("FiveBannerProvider AD not loaded: ${fiveAdInterface.state}"))
                        }
                    }

                    override fun onFiveAdError(fiveAdInterface: FiveAdInterface, errorCode: FiveAdListener.ErrorCode) {
                        BuzzLog.d(TAG, errorCode.name)
                        // Also drops a layout stored by an earlier load, so a later bind reports
                        // "No fill".
                        adCustomLayout = null
                        emitter.tryOnError(IllegalStateException("$TAG ${errorCode.name}"))
                    }

                    override fun onFiveAdStart(fiveAdInterface: FiveAdInterface) {}
                    override fun onFiveAdViewThrough(fiveAdInterface: FiveAdInterface) {}
                    override fun onFiveAdClick(fiveAdInterface: FiveAdInterface) {}
                    override fun onFiveAdImpressionImage(fiveAdInterface: FiveAdInterface) {}
                    override fun onFiveAdPause(fiveAdInterface: FiveAdInterface) {}
                    override fun onFiveAdResume(fiveAdInterface: FiveAdInterface) {}
                    override fun onFiveAdStall(fiveAdInterface: FiveAdInterface) {}
                    override fun onFiveAdReplay(fiveAdInterface: FiveAdInterface) {}
                    override fun onFiveAdClose(fiveAdInterface: FiveAdInterface) {}
                    override fun onFiveAdRecover(fiveAdInterface: FiveAdInterface) {}
                },
            )
            // The request runs asynchronously, and its result arrives only through the listener
            // set above.
            customLayout.loadAdAsync()
        }
    }

    override fun bind(context: Context, viewBinder: AdnBannerViewBinder) {
        val customLayout = adCustomLayout
        if (customLayout == null) {
            viewBinder.bannerAdEventListener?.onAdFailed(IllegalStateException("No fill"))
            return
        }
        // Every descendant of the container view is set to GONE. The loop below then makes the
        // chain that leads to the media container visible again.
        viewBinder.containerView?.let { hideChildren(it) }

        // Walks from the media container up through every View ancestor and sets each one VISIBLE.
        // For example, with container > wrapper > media, both wrapper and media show again after
        // the hiding step.
        var parent: View? = viewBinder.mediaViewContainer
        while (parent != null) {
            parent.visibility = View.VISIBLE
            parent = parent.parent as? View
        }

        bindViewToBinder(customLayout, viewBinder)

        // Replaces the load listener from load, so events now go to the binder's listener. If the
        // layout loads again, it is re-attached and onAdLoaded fires again.
        customLayout.setListener(
            object : FiveAdListener {
                override fun onFiveAdLoad(fiveAdInterface: FiveAdInterface) {
                    bindViewToBinder(customLayout, viewBinder)
                }

                override fun onFiveAdError(fiveAdInterface: FiveAdInterface, errorCode: FiveAdListener.ErrorCode) {
                    // With the reference cleared, the next bind reports "No fill" and does not
                    // re-show this layout.
                    adCustomLayout = null
                    viewBinder.bannerAdEventListener?.onAdFailed(IllegalStateException("$TAG ${errorCode.name}"))
                }

                override fun onFiveAdStart(fiveAdInterface: FiveAdInterface) {}
                override fun onFiveAdViewThrough(fiveAdInterface: FiveAdInterface) {}
                override fun onFiveAdClick(fiveAdInterface: FiveAdInterface) {
                    viewBinder.bannerAdEventListener?.onAdClicked()
                }

                override fun onFiveAdImpressionImage(fiveAdInterface: FiveAdInterface) {}
                override fun onFiveAdPause(fiveAdInterface: FiveAdInterface) {}
                override fun onFiveAdResume(fiveAdInterface: FiveAdInterface) {}
                override fun onFiveAdStall(fiveAdInterface: FiveAdInterface) {}
                override fun onFiveAdReplay(fiveAdInterface: FiveAdInterface) {}
                override fun onFiveAdClose(fiveAdInterface: FiveAdInterface) {}
                override fun onFiveAdRecover(fiveAdInterface: FiveAdInterface) {}
            },
        )
    }

    override fun onResume() {
        // do nothing
    }

    override fun onPause() {
        // do nothing
    }

    override fun onDestroy() {
        // Only drops the stored reference, so any later bind reports "No fill".
        adCustomLayout = null
    }

    companion object {
        private const val TAG = "FiveBannerProvider"

        /**
         * First detaches the layout from its current parent, because addView throws
         * IllegalStateException for a view that already has one. It then empties the media
         * container so the layout is its only child and reports loaded. If the media container is
         * null, onAdLoaded still fires.
         */
        private fun bindViewToBinder(
            customLayout: FiveAdCustomLayout,
            viewBinder: AdnBannerViewBinder,
        ) {
            (customLayout.parent as? ViewGroup)?.removeView(customLayout)
            viewBinder.mediaViewContainer?.removeAllViews()
            viewBinder.mediaViewContainer?.addView(customLayout)
            viewBinder.bannerAdEventListener?.onAdLoaded()
        }

        /**
         * Depth-first, this sets every descendant to GONE but leaves viewGroup itself unchanged.
         */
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
