package com.zenrovel.cashblock.unit.adcash.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AdErrorUnit
import com.zenrovel.cashblock.unit.adcash.AppKeySetting
import com.zenrovel.cashblock.unit.adcash.BannerAdSize

/**
 * The ad cash banner view of one placement: it keeps its size, placement id and app keys, and
 * loads when resumed. No ad network is served in this build, so every load answers the listener
 * with a no-ad failure (NOT_EXISTS_APID_CAMPAIGN) and the view never shows an ad.
 */
class BannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    interface Listener {
        fun onClicked()
        fun onLoaded()
        fun onFailed(adError: AdError)
    }

    private var bannerAdSize: BannerAdSize = BannerAdSize.W320XH50
    private var placementId: String? = null
    private var appKeySetting: AppKeySetting? = null
    private var listener: Listener? = null
    private var destroyed = false

    fun setBannerAdSize(bannerAdSize: BannerAdSize) {
        this.bannerAdSize = bannerAdSize
    }

    fun setPlacementId(placementId: String) {
        this.placementId = placementId
    }

    fun setAppKeySetting(appKeySetting: AppKeySetting) {
        this.appKeySetting = appKeySetting
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /** Requests the placement's banner; without an ad network it fails with no ad. */
    fun onResume() {
        if (destroyed) return
        listener?.onFailed(AdError.of(AdErrorUnit.NOT_EXISTS_APID_CAMPAIGN, " { placementId: $placementId }"))
    }

    fun onPause() {}

    /** After destroy the view requests nothing more. */
    fun onDestroy() {
        destroyed = true
        removeAllViews()
    }
}
