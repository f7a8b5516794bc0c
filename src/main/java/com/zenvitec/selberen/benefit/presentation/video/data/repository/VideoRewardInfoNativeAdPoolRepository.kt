/*
 * Stores and loads video reward info in the native ad pool's extra slot for each campaign, keyed
 * by the campaign id as a string; both calls do their work only when subscribed.
 */
package com.zenvitec.selberen.benefit.presentation.video.data.repository

import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.selberen.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository
import io.reactivex.Single
import io.reactivex.Completable

class VideoRewardInfoNativeAdPoolRepository<T : VideoRewardInfo>(
    internal val nativeAdPool: NativeAdPool,
) : VideoRewardInfoLocalRepository<T> {
    override fun load(campaignId: Int): Single<T> {
        return Single.create { emitter ->
            nativeAdPool.getCampaignExtra(campaignId.toString())?.let {
                emitter.onSuccess(it as T)
            } ?: run {
                // A missing entry fails the Single, which the click use case handles by fetching
                // from remote.
                emitter.onError(NoSuchElementException())
            }
        }
    }

    override fun save(campaignId: Int, videoRewardInfo: T): Completable {
        return Completable.create { emitter ->
            nativeAdPool.setCampaignExtra(campaignId.toString(), videoRewardInfo)
            emitter.onComplete()
        }
    }

    companion object
}
