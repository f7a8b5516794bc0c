/*
 * Resolves a Boolean emitter from a feed preload. It emits true when the first native ad passes
 * the worker's isValidNativeAd check, and emits an IllegalStateException otherwise.
 */
package com.zenvitec.selberen.benefit.presentation.notification

import io.reactivex.SingleEmitter as ResultEmitter
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.presentation.feed.FeedHandler

class FirstFeedAdPreloadListener(private val worker: NotificationWorker, val feedHandler: FeedHandler, private val emitter: ResultEmitter<Boolean>) : FeedHandler.FeedPreloadListener {
    override fun onPreloaded() {
        val ad = feedHandler.firstNativeAd

        if (worker.isValidNativeAd(ad)) {
            emitter.onSuccess(true)
        } else {
            emitter.tryOnError(IllegalStateException("SelbeRenPush onPreloaded Invalid NativeAd"))
        }
    }

    /**
     * tryOnError does not route the error to the global RxJava handler when the emitter is already
     * disposed. The isDisposed check skips the call entirely in that case.
     */
    override fun onError(error: AdError) {
        if (!emitter.isDisposed) {
            emitter.tryOnError(IllegalStateException("SelbeRenPush preloadNativeAd onError"))
        }
    }
}
