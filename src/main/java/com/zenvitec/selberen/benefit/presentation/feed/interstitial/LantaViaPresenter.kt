/*
 * Loads one native ad for a unit, tracks whether a load is running or has failed, and pushes the
 * result to the view. init must come before load, and onDestroy cancels a load that is still
 * running.
 */
package com.zenvitec.selberen.benefit.presentation.feed.interstitial

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.core.models.CreativeSdk
import com.zenvitec.selberen.benefit.presentation.Launcher
import com.zenvitec.selberen.benefit.presentation.common.CampaignInteractor
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd

class LantaViaPresenter(private val view: LantaViaContract.View) : LantaViaContract.Presenter {

    private var campaignInteractor: CampaignInteractor? = null
    internal var nativeAd: NativeAd? = null
    internal var ad: Ad? = null
    private var unitId: String? = null

    private var isError: Boolean = false
    internal var isLoading: Boolean = false
    private var cancelLoad: (() -> Unit)? = null

    override fun init(unitId: String, launcher: Launcher) {
        this.unitId = unitId
        campaignInteractor = CampaignInteractor(
            view.getInterstitialContext(),
            SelbeRenBenefitBase.getInstance().core.campaignEventDispatcher,
            launcher
        )
    }

    override fun load() {
        // Without init there is no unit id, so nothing loads.
        val unitId = this.unitId ?: return
        // Skip when an ad is already present or a request is in flight
        if (ad != null || isLoading || nativeAd != null) {
            return
        }
        isLoading = true

        // Both callbacks clear isLoading before telling the view. After a failure nativeAd stays
        // null, so a later load call can try again.
        val subscription = LantaViaAdLoader.loadNativeAd(unitId).subscribe(
            { nativeAd ->
                this.nativeAd = nativeAd
                isLoading = false
                showNativeAd(nativeAd)
            },
            {
                isLoading = false
                showError()
            }
        )
        // Kept so that onDestroy can dispose the subscription.
        cancelLoad = { subscription.dispose() }
    }

    internal fun showNativeAd(nativeAd: NativeAd) {
        isError = false
        view.showAd(nativeAd)
    }

    internal fun showError() {
        isError = true
        view.showError()
    }

    override fun onClicked(ad: Ad) {
        // Only SDK creatives fire click beacons from here.
        if (ad.creative is CreativeSdk) {
            campaignInteractor?.callClickBeacons(ad.clickBeacons)
        }
    }

    override fun isInitialized(): Boolean = unitId != null

    override fun onDestroy() {
        cancelLoad?.invoke()
        cancelLoad = null
    }

    /**
     * After an error the dialog may always close. With no ad yet, for example while still loading,
     * it may not close, and otherwise it waits until the ad has been impressed.
     */
    override fun canCloseDialog(): Boolean {
        if (isError) return true
        val nativeAd = nativeAd ?: return false
        return nativeAd.isImpressed
    }

    companion object
}
