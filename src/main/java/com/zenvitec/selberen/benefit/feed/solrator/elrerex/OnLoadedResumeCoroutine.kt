/*
 * Shows the loaded interstitial only once the activity is resumed, so a load that finishes while
 * the activity is not resumed waits until it resumes.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import androidx.lifecycle.whenResumed
import com.zenvitec.buzzsdkmediator.buzzbanner.interstitial.BuzzBannerInterstitialAdLoaderWrapper

suspend fun ElreRexActivity.onLoadedResumeCoroutine(buzzBannerInterstitialAdLoaderWrapper: BuzzBannerInterstitialAdLoaderWrapper.BuzzBannerInterstitialExecutorWrapper) {
    whenResumed {
        buzzBannerInterstitialAdLoaderWrapper.show()
    }
}
