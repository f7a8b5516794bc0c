package com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead

import android.view.View
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit

/**
 * What a NativeAdsviser reports to its owner.
 */
interface NativeCallback {
    fun onLoaded(adView: View, networkUnit: AdsviserNetworkUnit)
    fun onClicked()
    fun onImpression()
    fun onFailed(error: AdsviserError)
    fun onNeedAgeVerification()
}
