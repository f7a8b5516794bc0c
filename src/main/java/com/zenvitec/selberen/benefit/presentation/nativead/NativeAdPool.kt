package com.zenvitec.selberen.benefit.presentation.nativead

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The native ads loaded and kept for later, with extras stored per campaign (such as a video's
 * reward info) that outlive the ad object that brought them.
 */
class NativeAdPool {
    /** Runs on each pooled ad. */
    interface Action {
        fun onItem(nativeAd: NativeAd)
    }

    private val nativeAds = CopyOnWriteArrayList<NativeAd>()
    private val campaignExtras = ConcurrentHashMap<String, Any>()

    fun add(nativeAd: NativeAd) {
        nativeAds.add(nativeAd)
    }

    fun forEach(action: Action) {
        nativeAds.forEach { action.onItem(it) }
    }

    /** Runs [action] on each pooled ad of the campaign [campaignId] (the ad's id). */
    fun iterateAds(campaignId: Int, action: Action) {
        nativeAds.filter { it.id == campaignId.toLong() }.forEach { action.onItem(it) }
    }

    fun getCampaignExtra(campaignId: String): Any? = campaignExtras[campaignId]

    fun setCampaignExtra(campaignId: String, extra: Any) {
        campaignExtras[campaignId] = extra
    }
}
