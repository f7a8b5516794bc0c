package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader

import android.view.View
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit

/**
 * What one banner loader reports to the adsviser that runs the waterfall.
 */
internal interface BannerLoaderCallback {
    fun onLoaded(view: View, networkUnit: AdsviserNetworkUnit)
    fun onClicked()
    fun onFailed(error: AdsviserError)
}
