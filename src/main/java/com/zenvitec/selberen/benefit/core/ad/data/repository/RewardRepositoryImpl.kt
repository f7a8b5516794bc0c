package com.zenvitec.selberen.benefit.core.ad.data.repository

import com.zenvitec.selberen.benefit.core.ad.data.source.RewardDataSource
import com.zenvitec.selberen.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.selberen.benefit.core.ad.domain.repository.RewardRepository
import io.reactivex.Completable
import io.reactivex.Single

class RewardRepositoryImpl(private val rewardDataSource: RewardDataSource) : RewardRepository {
    override fun requestStatusCheck(requestCheckUrl: String): Single<RewardStatusCheckResponse> =
        rewardDataSource.requestStatusCheck(requestCheckUrl)

    override fun requestRewardEvent(payload: String): Completable =
        rewardDataSource.requestRewardEvent(payload)
}
