/*
 * Writes the given timestamp through the repository; DailyRewardService.doNotShowTodayChecked
 * calls it, and isCheckInAvailable later reads it back by calendar day.
 */
package com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.usecase

import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository

internal class SetDoNotShowTodayCheckedTimestampUseCase(
    private val dailyRewardRepository: DailyRewardRepository,
) {
    operator fun invoke(checkedTimestamp: Long) = dailyRewardRepository.setDoNotShowTodayCheckedTimestamp(checkedTimestamp)
}
