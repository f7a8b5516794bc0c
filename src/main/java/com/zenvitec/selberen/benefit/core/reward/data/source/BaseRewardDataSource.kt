package com.zenvitec.selberen.benefit.core.reward.data.source

import com.zenvitec.selberen.benefit.core.models.BaseReward
import com.zenvitec.selberen.benefit.core.reward.domain.model.CreateBaseRewardRequest
import io.reactivex.Completable
import io.reactivex.Single

interface BaseRewardDataSource {
    fun fetchFeedBaseReward(
        appId: String,
        publisherUserId: String,
        adId: String?,
        deviceId: Long,
        unitId: String?,
    ): Single<BaseReward>

    fun createBaseReward(request: CreateBaseRewardRequest): Completable
}
