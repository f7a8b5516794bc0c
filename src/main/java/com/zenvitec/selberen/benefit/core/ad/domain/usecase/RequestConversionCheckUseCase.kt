package com.zenvitec.selberen.benefit.core.ad.domain.usecase

import com.zenvitec.selberen.benefit.core.ad.domain.repository.RewardRepository

/**
 * Checks an ad's conversion through the reward repository. The campaign event dispatcher holds it
 * as the component wires it; no caller of this tree asks for a conversion check through it.
 */
class RequestConversionCheckUseCase(private val rewardRepository: RewardRepository)
