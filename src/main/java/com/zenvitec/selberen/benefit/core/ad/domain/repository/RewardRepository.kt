package com.zenvitec.selberen.benefit.core.ad.domain.repository

import com.zenvitec.selberen.benefit.core.ad.domain.model.RewardStatusCheckResponse
import io.reactivex.Completable
import io.reactivex.Single

interface RewardRepository {
    fun requestStatusCheck(requestCheckUrl: String): Single<RewardStatusCheckResponse>

    fun requestRewardEvent(payload: String): Completable
}
