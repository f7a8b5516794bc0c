/*
 * A FrameLayout that embeds the module's BuzzBannerView only when the module's classes load, and
 * otherwise holds only its inflated layout. Every public method goes through the nullable
 * bannerView, so when the module is absent the listener, config and lifecycle calls do nothing.
 * Configuration comes either from a placement ID with an optional size or from this package's
 * BuzzBannerConfig. Both are converted to the module's config before being passed on.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvitec.buzzbanner.BuzzBannerView
import com.zenvitec.buzzsdkmediator.databinding.BuzzBannerViewWrapperLayoutBinding
import com.zenvitec.booster.internal.library.logger.BuzzLog

class BuzzBannerViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Null when the module is absent; it is set only in init and never replaced.
     */
    private var bannerView: BuzzBannerView? = null

    init {
        if (BuzzBannerWrapper.isIntegrated()) {
            bannerView = BuzzBannerView(context)
            BuzzLog.d(TAG, "BuzzBanner is integrated.")
        } else {
            BuzzLog.d(TAG, "BuzzBanner is NOT integrated.")
        }
        BuzzBannerViewWrapperLayoutBinding.inflate(LayoutInflater.from(context), this, true).apply {
            bannerView?.let {
                root.addView(it)
            }
        }
    }

    fun setBuzzBannerViewListener(listener: BuzzBannerViewListener) {
        bannerView?.setBuzzBannerViewListener(object : com.zenvitec.buzzbanner.BuzzBannerViewListener {
            override fun onLoaded() {
                listener.onLoaded()
            }

            override fun onFailed(adError: com.zenvitec.buzzbanner.AdError) {
                listener.onFailed(AdError(adError.errorMessage))
            }

            override fun onClicked() {
                listener.onClicked()
            }
        })
    }

    fun setBuzzBannerConfig(
        placementId: String,
        bannerSize: BuzzBannerWrapper.BannerSize? = null
    ) {
        bannerView?.let { bannerView ->
            val builder = com.zenvitec.buzzbanner.BuzzBannerConfig.Builder()
                .placementId(placementId)
            // Without a size, the module builder's own default is kept rather than one chosen
            // here.
            bannerSize?.let {
                builder.bannerSize(BuzzBannerWrapper.BannerSize.convertToBuzzBannerModuleSize(it))
            }
            bannerView.setBuzzBannerConfig(builder.build())
        }
    }

    fun setBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig?) {
        bannerView?.let { bannerView ->
            if (buzzBannerConfig != null) {
                // The input is non-null here, so map returns a config; the let only unwraps the
                // nullable return type.
                BuzzBannerConfig.map(buzzBannerConfig)?.let {
                    bannerView.setBuzzBannerConfig(it)
                }
            }
        }
    }

    fun onPause() {
        bannerView?.onPause()
    }

    fun onResume() {
        bannerView?.onResume()
    }

    fun onDestroy() {
        bannerView?.onDestroy()
    }

    companion object {
        private const val TAG = "BuzzBannerViewWrapper"
    }
}
