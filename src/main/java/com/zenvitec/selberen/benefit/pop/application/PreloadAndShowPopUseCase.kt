/*
 * Makes sure pop is enabled, then preloads the feed and shows the pop once preloading ends. The
 * enable step runs first and synchronously, and showing waits on the asynchronous preload
 * callback.
 */
package com.zenvitec.selberen.benefit.pop.application

import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.pop.bi.PopEventTracker
import com.zenvitec.selberen.benefit.pop.optin.SelbeRenPopOptInManager
import com.zenvitec.selberen.benefit.presentation.feed.FeedHandler

class PreloadAndShowPopUseCase(
    private val feedHandler: FeedHandler,
    private val showPopUseCase: ShowPopUseCase,
    private val popEventTracker: PopEventTracker,
    private val popOptInManager: SelbeRenPopOptInManager
) {
    fun execute() {
        // ENABLE is tracked only when the state actually changes, so repeated calls log it once.
        if (!popOptInManager.isPopEnabled()) {
            popOptInManager.enablePop()
            popEventTracker.trackEvent(PopEventTracker.EventType.ENABLE, PopEventTracker.EventName.POP)
        }

        // Both outcomes call showPop, so a failed preload still shows the pop, just without
        // preloaded content.
        val feedPreloadListener = object : FeedHandler.FeedPreloadListener {
            override fun onError(error: AdError) {
                showPopUseCase.showPop()
            }

            override fun onPreloaded() {
                showPopUseCase.showPop()
            }
        }
        feedHandler.preload(feedPreloadListener)
    }
}
