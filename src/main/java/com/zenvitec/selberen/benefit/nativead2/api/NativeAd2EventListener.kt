package com.zenvitec.selberen.benefit.nativead2.api

import com.zenvitec.selberen.benefit.presentation.reward.RewardResult

/**
 * Told, on the main thread, of the events of the ad currently shown in a NativeAd2View.
 */
interface NativeAd2EventListener {
    fun onImpressed()

    fun onClicked()

    fun onParticipated()

    fun onRewardRequested()

    fun onRewarded(nativeAdRewardResult: RewardResult?)
}
