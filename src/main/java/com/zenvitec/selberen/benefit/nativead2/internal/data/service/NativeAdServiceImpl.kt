/*
 * Hands out native ads keyed by an integer adKey from a batch loaded ahead of time. loadAds resets
 * all state and fills the pending queue. When remote config enables auto refresh, it also
 * prefetches one spare ad into nextAd. getNativeAd binds a key to the head of the queue once and
 * returns that same ad afterwards. refreshNativeAd swaps a key's ad for the spare and refills it.
 */
package com.zenvitec.selberen.benefit.nativead2.internal.data.service

import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.selberen.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.selberen.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single

class NativeAdServiceImpl internal constructor(
    nativeAdRepository: NativeAdRepository,
    nativeRemoteConfig: NativeRemoteConfig
) : NativeAdService {
    private val repository: NativeAdRepository = nativeAdRepository
    private val remoteConfig: NativeRemoteConfig = nativeRemoteConfig
    // 현재 사용되고 있는 NativeAd들
    private val usingNativeAds: HashMap<Int, NativeAd> = HashMap()
    // 사용할 수 있는 NativeAd queue
    private val pendingAds: ArrayDeque<NativeAd> = ArrayDeque()
    // 재사용 광고 Refresh Cache
    private var nextAd: NativeAd? = null

    /**
     * nextAd is left as is; only the queue and key bindings are dropped.
     */
    internal fun dispose(){
        pendingAds.clear()
        usingNativeAds.clear()
    }

    /**
     * Keys bind first come, first served: with two ads loaded, new keys 7 then 3 get the first and
     * second ads, and a third new key gets INVALID_PARAMETERS.
     */
    override fun getNativeAd(adKey: Int): Single<NativeAd> {
        return if (usingNativeAds.containsKey(adKey)) {
            Single.just(usingNativeAds[adKey])
        } else if (usingNativeAds.size == 0 && pendingAds.size == 0) {
            // Nothing is loaded yet, so one ad is loaded, and the retry binds this key to it.
            loadAds(1).flatMap { getNativeAd(adKey) }
        } else if (pendingAds.isEmpty()) {
            BuzzLog.e(TAG, "최초에 할당 받은 광고의 갯수보다 더 많은 갯수의 adKey를 사용할 수 없습니다.")
            Single.error(AdError(AdError.AdErrorType.INVALID_PARAMETERS))
        } else {
            usingNativeAds[adKey] = pendingAds.removeFirst()
            Single.just(usingNativeAds[adKey])
        }
    }

    /**
     * Clears every binding first, so earlier keys lose their ads. The emitted count is the batch
     * size and excludes the spare.
     */
    override fun loadAds(requestAdCount: Int): Single<Int> {
        usingNativeAds.clear()
        pendingAds.clear()
        nextAd = null
        return remoteConfig.isAutoRefreshEnabled().flatMap { isAutoRefreshEnabled ->
            repository.loadNativeAds(requestAdCount, true)
                .flatMap { ads ->
                    pendingAds.addAll(ads)
                    // A failed spare prefetch still emits the batch size, and nextAd stays null.
                    val single: Single<Int> = if (isAutoRefreshEnabled) {
                        repository.loadNativeAds(1, false)
                            .map { cache ->
                                nextAd = cache.firstOrNull()
                                ads.size
                            }.onErrorReturn{ ads.size }
                    } else {
                        nextAd = null
                        Single.just(ads.size)
                    }
                    single
                }
        }
    }

    override fun peekNextNativeAd(): NativeAd? {
        return nextAd
    }

    /**
     * Loads one fresh ad on every call. With a spare cached, the key gets the spare and the fresh
     * ad becomes the new spare; otherwise the key gets the fresh ad.
     */
    override fun refreshNativeAd(adKey: Int): Single<NativeAd> {
        return repository.loadNativeAds(1, false)
            .flatMap {
                if (nextAd != null) {
                    usingNativeAds[adKey] = nextAd!!
                    // An empty result makes first() throw, and flatMap turns that into an error.
                    nextAd = it.first()
                } else {
                    usingNativeAds[adKey] = it.first()
                }

                Single.just(usingNativeAds[adKey])
            }
    }
    companion object {
        private const val TAG = "NativeAdServiceImpl"
    }
}
