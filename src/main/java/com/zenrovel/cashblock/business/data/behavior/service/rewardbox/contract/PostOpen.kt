/*
 * Opens a reward box for a user by sending a POST to "rewardbox/open" and returns the resulting
 * RewardBoxReward through the caller's response function. invoke assembles the parameters and
 * passes them, with the shared BehaviorContext, to a BehaviorExecutor that uses the BLOCK_BEARER
 * token type. It then converts the executor's failure or success callback into a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxOpen
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxReward

internal class PostOpen(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        userId: String,
        boxId: String,
        response: (BehaviorResult<RewardBoxReward>) -> Unit,
    ) {
        // appID comes from the context rather than from the caller, so every open request is tied
        // to the configured app.
        val param = hashMapOf(
            "appID" to behaviorContext.appId,
            "userID" to userId,
            "boxID" to boxId
        )
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "rewardbox/open",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = param,
            classType = ResRewardBoxOpen::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResRewardBoxOpen> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResRewardBoxOpen) {
                    // Forwards only the parsed reward, not the ResRewardBoxOpen wrapper.
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
