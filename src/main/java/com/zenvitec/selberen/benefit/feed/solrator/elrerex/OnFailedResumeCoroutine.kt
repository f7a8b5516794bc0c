/*
 * After a failed ad load, waits until the activity is resumed, then requests the next interstitial
 * loader in order. When none remain, it resets the index, removes the dim overlay, shows an error
 * toast and tells the view model.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import androidx.lifecycle.whenResumed
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.buzzbanner.AdError

suspend fun ElreRexActivity.onFailedResumeCoroutine(error: AdError) {
    whenResumed {
        // pendingRequestCount is the index of the loader that just failed: with 3 loaders at index
        // 1, 3 > 2, so loader 2 is tried; at index 2 the fallback runs.
        if (interstitialAdLoaders.size > pendingRequestCount + 1) {
            pendingRequestCount++
            interstitialAdLoaders[pendingRequestCount].requestAd()
        } else {
            pendingRequestCount = 0

            binding.root.removeView(dimView)

            // 1000: network error
            if (error.errorCode == 1000) {
                showToast(getString(R.string.zenvitec_feed_lucky_box_error_message_network), null)
            } else {
                showToast(getString(R.string.zenvitec_feed_lucky_box_error_message_try_again), null)
            }
            viewModel.onVideoAdError()
        }
    }
}
