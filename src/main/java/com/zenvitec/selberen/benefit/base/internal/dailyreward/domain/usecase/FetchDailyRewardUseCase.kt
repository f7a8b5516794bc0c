/*
 * Thin wrapper whose invoke forwards to fetchDailyReward on the injected repository and returns
 * that Single as is, with no added scheduling or error handling.
 */
package com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.usecase

import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository

import io.reactivex.Single

internal class FetchDailyRewardUseCase(
    private val dailyRewardRepository: DailyRewardRepository,
) {
    operator fun invoke(): Single<DailyReward> = dailyRewardRepository.fetchDailyReward()
}
