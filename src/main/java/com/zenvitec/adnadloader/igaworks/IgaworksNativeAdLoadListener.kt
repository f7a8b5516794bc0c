/*
 * Turns the ad SDK's native-ad load callbacks into one RxJava result. On success it stores the
 * loaded ad and its main image on the provider and emits resultAd. On failure it clears the
 * provider's ad and signals an IgaworksException.
 */
package com.zenvitec.adnadloader.igaworks

import android.view.View
import android.widget.ImageView
import com.zenvitec.adnadloader.R
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import io.reactivex.SingleEmitter

class IgaworksNativeAdLoadListener(
    private val emitter: SingleEmitter<View>,
    private val provider: IgaworksNativeBannerProvider,
    private val ad: AdPopcornSSPNativeAd,
    private val resultAd: AdPopcornSSPNativeAd
) : INativeAdEventCallbackListener {
    override fun onClicked() {
    }

    override fun onImpression() {
    }

    override fun onNativeAdLoadFailed(errorCode: SSPErrorCode?) {
        provider.nativeAd = null
        // tryOnError does nothing once the subscriber has disposed, so a late failure is not
        // rethrown.
        emitter.tryOnError(IgaworksException(errorCode?.errorMessage))
    }

    override fun onNativeAdLoadSuccess() {
        // A disposed subscriber leaves the provider's state untouched.
        if(!emitter.isDisposed) {
            provider.nativeAd = ad
            provider.mainImage = ad.findViewById<ImageView>(R.id.igawNativeAdMainImage)
            emitter.onSuccess(resultAd)
        }
    }

}
