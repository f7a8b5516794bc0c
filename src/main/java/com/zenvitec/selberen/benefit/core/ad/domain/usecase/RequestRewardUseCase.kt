package com.zenvitec.selberen.benefit.core.ad.domain.usecase

import com.zenvitec.selberen.benefit.core.ad.domain.repository.RewardRepository

/**
 * Requests an ad's reward from the reward repository. The campaign event dispatcher holds it as
 * the component wires it; no caller of this tree requests a reward through it.
 */
class RequestRewardUseCase(private val rewardRepository: RewardRepository)
