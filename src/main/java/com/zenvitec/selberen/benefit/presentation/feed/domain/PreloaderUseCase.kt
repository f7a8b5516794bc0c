/*
 * Preloads feed content with RxJava. preload() checks privacy consent and a busy flag, fetches the
 * remote feed config on an IO thread, and passes it to a mapper built from this use case.
 * preloadFeed runs one loader fetch on IO, delivers on the main thread and drops the fetched
 * value. judgePreloadResult merges several such Completables into one outcome. The preloading flag
 * is shared state: it is set on each accepted preload() call and cleared when that chain ends.
 */
package com.zenvitec.selberen.benefit.presentation.feed.domain

import androidx.annotation.VisibleForTesting
import app.preload.FeedPreloadMapper
import app.preload.PreloadErrorLogger
import app.preload.PreloadWarningLogger

import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.core.ad.RequestTarget
import com.zenvitec.selberen.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.selberen.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRequestData
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.booster.internal.library.logger.BuzzLog

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PreloaderUseCase constructor(var feedConfig: FeedConfig, var privacyPolicyManager: PrivacyPolicyManager, var feedRemoteConfigService: FeedRemoteConfigService, var feedItemLoaderManager: FeedItemLoaderManager) {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set synchronously inside preload() and cleared only by its doFinally, so a second call made
     * before the first chain completes, errors or is disposed is rejected.
     */
    internal var preloading = false

    // Fetches one feed in the background; missing request data falls back to V3 ads from Zenvitec only.
    internal fun preloadFeed(feedListItemLoader: FeedListItemLoader, feedRequestData: FeedRequestData?): Completable {
        return feedListItemLoader.fetch(
                true,
                feedRequestData?.revenueTypes,
                feedRequestData?.categories,
                feedRequestData?.cpsCategories,
                feedRequestData?.shouldLoadArticle == true,
                feedRequestData?.requestTarget ?: RequestTarget.V3_ADS,
                feedRequestData?.adnetworkCampaignTypes ?: arrayOf(AdnetworkCampaignType.ZENVITEC_AD),
                feedRequestData?.forceRevenueTypes
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .ignoreElement()
            .doOnError { PreloadWarningLogger.LOG_WARNING(it) }
    }

    // Fails only when every preload failed, with the first failure's cause.
    @VisibleForTesting
    fun judgePreloadResult(results: List<Completable>): Completable {
        // Each Completable is turned into a Single that never errors, so zip waits for every
        // preload instead of failing as soon as the first one fails.
        return Single.zip(results.map { completable ->
            completable.andThen<PreloadFeedResult>(Single.defer {
                // Deferred so each subscription builds its own success value, and only after the
                // Completable has finished.
                Single.just<PreloadFeedResult>(PreloadSuccess())
            })
                .onErrorReturn {
                    PreloadError(it)
                }
        }) { results: Array<Any> ->
            results.toList() as List<PreloadFeedResult>
        }.map {
            val errors = it.filter {
                it is PreloadError
            }

            // With three results of which two are errors the chain completes; with three of three
            // the first error's throwable is rethrown, and map turns that into the Completable's
            // error.
            if (it.size == errors.size) {
                throw (errors[0] as PreloadError).throwable
            }
        }.ignoreElement()
    }

    /**
     * Per-feed outcome that lets judgePreloadResult carry failures as values through zip.
     */
    @VisibleForTesting
    sealed class PreloadFeedResult

    @VisibleForTesting
    class PreloadSuccess() : PreloadFeedResult()

    @VisibleForTesting
    class PreloadError(val throwable: Throwable) : PreloadFeedResult()

    fun preload(): Completable {
        /**
         * Consent is checked before the busy flag is set, so a refusal here leaves preloading
         * untouched.
         */
        if (!this.privacyPolicyManager.canAllocateAd()) {
            BuzzLog.w(TAG, "Fail to preload:Privacy Policy is not accepted.")

            return Completable.error(
                    AdError(IllegalStateException("Failed to Load ads: Privacy Policy is not accepted."))
            )
        }

        if (preloading) {
            BuzzLog.w(TAG,"Fail to preload: Already preloading")

            return Completable.error(
                    AdError(AdError.AdErrorType.WAITING_FOR_RESPONSE)
            )
        }

        /**
         * The flag is set before the returned Completable is subscribed, not when it starts
         * running.
         */
        preloading = true

        /**
         * The config is loaded on IO and observed on the main thread, so FeedPreloadMapper builds
         * its Completable on the main thread; errors are logged before the chain is mapped.
         */
        return feedRemoteConfigService.getFeedRemoteConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(PreloadErrorLogger.LOG_FAILURE)
            .flatMapCompletable(
                    FeedPreloadMapper(this)
            ).doFinally { preloading = false }
    }

    companion object {
        private const val TAG = "PreloaderUseCase"
    }
}
