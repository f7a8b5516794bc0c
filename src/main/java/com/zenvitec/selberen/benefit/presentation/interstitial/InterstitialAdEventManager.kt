package com.zenvitec.selberen.benefit.presentation.interstitial

import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.Observable

/**
 * Events of the interstitial screens on the RxBus.
 */
object InterstitialAdEventManager {
    /** Published by [SelbeRenInterstitial.closeInterstitialAd]: every open interstitial closes. */
    class ChannelRef

    fun closeEvents(): Observable<ChannelRef> = RxBus.register(ChannelRef::class.java)
}
