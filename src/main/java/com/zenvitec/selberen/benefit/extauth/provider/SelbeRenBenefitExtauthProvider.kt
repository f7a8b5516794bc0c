package com.zenvitec.selberen.benefit.extauth.provider

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.zenvitec.selberen.benefit.presentation.extauth.ExtauthProviderManager
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView
import com.zenvitec.selberen.benefit.presentation.reward.RewardResult

object SelbeRenBenefitExtauthProvider {
    /**
     * Create [ExtauthProviderManager].
     * @param context Context used to build the manager.
     * @param lifecycle Lifecycle observed by the manager.
     */
    @JvmStatic
    fun createExtauthProviderManager(context: Context, lifecycle: Lifecycle): ExtauthProviderManager {
        // Each call builds a new manager through the factory; nothing is cached or shared between
        // calls.
        return ExternalAuthProviderManagerFactory().getProviderManager(context, lifecycle)
    }

    /**
     * Add [NativeAdEventListener] to [NativeAd] for the extauth flow.
     * @param extauthProviderManager Use object created with [createExtauthProviderManager].
     * @param nativeAdView [NativeAdView] which holds [NativeAd] to add [NativeAdEventListener].
     * @param nativeAd [NativeAd] to add listener.
     */
    @JvmStatic
    fun addExtauthNativeAdOnEventListener(
        extauthProviderManager: ExtauthProviderManager,
        nativeAdView: NativeAdView,
        nativeAd: NativeAd
    ) {
        // The listener is added to the given ad and keeps references to the manager and view for
        // as long as the ad holds it.
        nativeAd.addNativeAdEventListener(object : NativeAdEventListener{
            override fun onImpressed(nativeAd: NativeAd) {}

            override fun onClicked(nativeAd: NativeAd) {
                // On a click, only ads whose action type is handled on the client request the
                // point-history message; other ads wait for participation.
                if (nativeAd.ad.isActionTypeForClient)
                    extauthProviderManager.requestPointHistoryMessage(nativeAdView, nativeAd.ad)
            }

            override fun onParticipated(nativeAd: NativeAd) {
                // Every participation requests the message, whatever the ad's action type.
                extauthProviderManager.requestPointHistoryMessage(nativeAdView, nativeAd.ad)
            }

            override fun onRewardRequested(nativeAd: NativeAd) {
            }

            override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult) {
            }
        })
    }
}
