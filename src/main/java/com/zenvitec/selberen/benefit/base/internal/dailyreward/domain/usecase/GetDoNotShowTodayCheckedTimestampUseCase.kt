/*
 * Returns the repository's stored do-not-show timestamp; DailyRewardService.isCheckInAvailable
 * checks whether it falls on today's calendar day.
 */
package com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.usecase

import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository

internal class GetDoNotShowTodayCheckedTimestampUseCase(
    private val dailyRewardRepository: DailyRewardRepository,
) {
    operator fun invoke() = dailyRewardRepository.getDoNotShowTodayCheckedTimestamp()
}
