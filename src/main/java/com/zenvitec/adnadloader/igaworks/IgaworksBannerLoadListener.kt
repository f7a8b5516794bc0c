/*
 * Links the load callbacks of one AdPopcornSSPBannerAd to the Single from
 * IgaworksBannerProvider.load. On success it stores the ad on the provider and emits it. On
 * failure it clears the stored ad, fails the Single, detaches itself and stops the ad.
 */
package com.zenvitec.adnadloader.igaworks

import android.view.View
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
import io.reactivex.SingleEmitter

internal class IgaworksBannerLoadListener(
    private val provider: IgaworksBannerProvider,
    private val ad: AdPopcornSSPBannerAd,
    private val emitter: SingleEmitter<View>,
) : IBannerEventCallbackListener {
    override fun OnBannerAdReceiveSuccess() {
        provider.bannerAd = ad
        emitter.onSuccess(ad)
    }

    override fun OnBannerAdClicked() {}

    override fun OnBannerAdReceiveFailed(sspErrorCode: SSPErrorCode?) {
        provider.bannerAd = null
        // If the error code is null, the exception's message is null.
        emitter.tryOnError(IgaworksException(sspErrorCode?.errorMessage))
        ad.setBannerEventCallbackListener(null)
        ad.stopAd()
    }
}
