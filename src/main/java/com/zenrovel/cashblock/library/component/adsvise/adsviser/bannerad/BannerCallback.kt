package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad

import android.view.View
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit

/**
 * What a BannerAdsviser reports to its owner.
 */
interface BannerCallback {
    fun onLoaded(adView: View, loadedUnitSize: BannerUnitSize, networkUnit: AdsviserNetworkUnit)
    fun onClicked()
    fun onFailed(error: AdsviserError)
    fun onNeedAgeVerification()
}
