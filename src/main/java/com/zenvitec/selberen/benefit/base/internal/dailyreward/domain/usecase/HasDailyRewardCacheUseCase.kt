/*
 * Forwards to the repository's hasDailyRewardCache and returns its Boolean unchanged to
 * DailyRewardService.hasDailyRewardCache.
 */
package com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.usecase

import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository

internal class HasDailyRewardCacheUseCase(
    private val dailyRewardRepository: DailyRewardRepository,
) {
    operator fun invoke() = dailyRewardRepository.hasDailyRewardCache()
}
