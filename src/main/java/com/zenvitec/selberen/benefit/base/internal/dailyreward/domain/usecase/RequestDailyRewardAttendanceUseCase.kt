/*
 * Passes the reward path straight to requestDailyRewardAttendance and returns its Single;
 * DailyRewardService supplies the path from the current reward's entry point rewardCallback.
 */
package com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.usecase

import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository

import io.reactivex.Single

internal class RequestDailyRewardAttendanceUseCase(
    private val dailyRewardRepository: DailyRewardRepository,
) {
    operator fun invoke(rewardPath: String): Single<DailyReward> = dailyRewardRepository.requestDailyRewardAttendance(rewardPath)
}
