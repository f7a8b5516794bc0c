/*
 * Pairs a View that shows native or SDK-rendered ads, plus loading and error states, with a
 * Presenter that is set up through init with a unit id and a Launcher, which isInitialized reports
 * on.
 */
package com.zenvitec.selberen.benefit.presentation.feed.interstitial

import android.content.Context
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.presentation.Launcher
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd

interface LantaViaContract {
    interface View {
        fun getInterstitialView(): android.view.View
        fun getInterstitialContext(): Context
        fun showAd(nativeAd: NativeAd)
        fun showAd(sdkRenderer: SdkRenderer, ad: Ad)
        fun showLoading()
        fun hideLoading()
        fun showError()
    }

    interface Presenter {
        fun load()
        fun onClicked(ad: Ad)
        fun init(unitId: String, launcher: Launcher)
        fun isInitialized(): Boolean
        fun onDestroy()
        /**
         * Lets the view ask whether its dialog may be dismissed.
         */
        fun canCloseDialog() : Boolean
    }
}
