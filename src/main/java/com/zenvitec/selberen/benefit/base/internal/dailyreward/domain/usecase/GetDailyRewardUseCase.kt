/*
 * Thin wrapper whose invoke returns the repository's getDailyReward Single unchanged;
 * DailyRewardService.loadDailyReward subscribes through it and records the success time.
 */
package com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.usecase

import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository

import io.reactivex.Single

internal class GetDailyRewardUseCase(
    private val dailyRewardRepository: DailyRewardRepository,
) {
    operator fun invoke(): Single<DailyReward> = dailyRewardRepository.getDailyReward()
}
