package com.zenvitec.selberen.benefit.core.reward.data.repository

import com.zenvitec.selberen.benefit.core.models.BaseReward
import com.zenvitec.selberen.benefit.core.reward.data.source.BaseRewardDataSource
import com.zenvitec.selberen.benefit.core.reward.domain.model.CreateBaseRewardRequest
import com.zenvitec.selberen.benefit.core.reward.domain.repository.BaseRewardRepository
import io.reactivex.Completable
import io.reactivex.Single

class BaseRewardRepositoryImpl(
    private val baseRewardDataSource: BaseRewardDataSource,
) : BaseRewardRepository {
    override fun fetchFeedBaseReward(
        appId: String,
        publisherUserId: String,
        adId: String?,
        deviceId: Long,
        unitId: String?,
    ): Single<BaseReward> =
        baseRewardDataSource.fetchFeedBaseReward(appId, publisherUserId, adId, deviceId, unitId)

    override fun createBaseReward(request: CreateBaseRewardRequest): Completable =
        baseRewardDataSource.createBaseReward(request)
}
