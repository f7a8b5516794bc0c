/*
 * Delegates a reward status check to the repository, passing the check URL through unchanged and
 * returning the repository's Single of the parsed status.
 */
package com.zenvitec.selberen.benefit.core.ad.domain.usecase

import com.zenvitec.selberen.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.selberen.benefit.core.ad.domain.repository.RewardRepository
import io.reactivex.Single

class RequestRewardCheckStatusUseCase(private val rewardRepository: RewardRepository) {

    fun execute(requestCheckUrl: String): Single<RewardStatusCheckResponse> {
        return rewardRepository.requestStatusCheck(requestCheckUrl)
    }
}
