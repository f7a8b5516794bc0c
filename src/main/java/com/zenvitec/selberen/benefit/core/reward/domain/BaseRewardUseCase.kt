package com.zenvitec.selberen.benefit.core.reward.domain

import com.zenvitec.selberen.benefit.core.models.BaseReward
import com.zenvitec.selberen.benefit.core.reward.domain.model.CreateBaseRewardRequest
import com.zenvitec.selberen.benefit.core.reward.domain.repository.BaseRewardRepository
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Fetches the base reward still open for a user on a unit, and requests it with the transaction
 * id the fetch returned.
 */
class BaseRewardUseCase(
    private val appId: String,
    private val baseRewardRepository: BaseRewardRepository,
) {
    fun fetchFeedBaseReward(
        userId: String,
        adId: String?,
        userDeviceId: Long,
        unitId: String?,
    ): Single<BaseReward> =
        baseRewardRepository.fetchFeedBaseReward(appId, userId, adId, userDeviceId, unitId)

    /**
     * Fails with IllegalStateException, sending nothing, when the reward carries no transaction id.
     */
    fun requestBaseReward(
        userId: String,
        adId: String?,
        userDeviceId: Long,
        unitId: String?,
        baseReward: BaseReward,
    ): Completable {
        val transactionId = baseReward.transactionId
            ?: return Completable.error(IllegalStateException("Base reward has no transaction id"))
        return baseRewardRepository.createBaseReward(
            CreateBaseRewardRequest(appId, userId, adId, baseReward.amount, unitId, transactionId)
        )
    }
}
