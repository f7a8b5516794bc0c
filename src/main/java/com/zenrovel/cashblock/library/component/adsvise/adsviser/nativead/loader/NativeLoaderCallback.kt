package com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.loader

import android.view.View
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit

/**
 * What a NativeLoader reports to the adsviser that owns it.
 */
interface NativeLoaderCallback {
    fun onLoaded(view: View, networkUnit: AdsviserNetworkUnit)
    fun onClicked()
    fun onImpression()
    fun onFailed(error: AdsviserError)
}
