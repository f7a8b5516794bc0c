package com.zenvitec.selberen.benefit.core.ad.data.source

import com.zenvitec.selberen.benefit.core.ad.domain.model.RewardStatusCheckResponse
import io.reactivex.Completable
import io.reactivex.Single

interface RewardDataSource {
    fun requestStatusCheck(requestCheckUrl: String): Single<RewardStatusCheckResponse>

    fun requestRewardEvent(payload: String): Completable
}
