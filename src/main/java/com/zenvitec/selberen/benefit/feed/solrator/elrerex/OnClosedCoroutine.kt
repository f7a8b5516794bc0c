/*
 * Once the activity is resumed, closes the video ad and resets pendingRequestCount to zero.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import androidx.lifecycle.withResumed

suspend fun ElreRexActivity.closeVideoAdWhenResumed() {
    lifecycle.withResumed {
        viewModel.closeVideoAd()
        pendingRequestCount = 0
    }
}
