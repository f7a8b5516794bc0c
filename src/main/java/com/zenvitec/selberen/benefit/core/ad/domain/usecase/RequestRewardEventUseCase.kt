package com.zenvitec.selberen.benefit.core.ad.domain.usecase

import com.zenvitec.selberen.benefit.core.ad.domain.repository.RewardRepository
import io.reactivex.Completable

/**
 * Reports a reward event (the user taking part in an ad's mission) for the ad's payload.
 */
class RequestRewardEventUseCase(private val rewardRepository: RewardRepository) {
    operator fun invoke(payload: String): Completable = rewardRepository.requestRewardEvent(payload)
}
