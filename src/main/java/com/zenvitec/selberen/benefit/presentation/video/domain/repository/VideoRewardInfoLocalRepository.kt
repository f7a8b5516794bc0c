/*
 * Contract for keeping video reward info per integer campaign id: load emits one stored value,
 * save signals completion.
 */
package com.zenvitec.selberen.benefit.presentation.video.domain.repository

import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRewardInfo
import io.reactivex.Single
import io.reactivex.Completable

interface VideoRewardInfoLocalRepository<T : VideoRewardInfo> {
    fun load(campaignId: Int): Single<T>

    fun save(campaignId: Int, videoRewardInfo: T): Completable
}
