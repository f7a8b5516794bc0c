/*
 * Reports a user's participation in one reward content item. The invoke call puts the app, user
 * and item ids into GET parameters and runs a BehaviorExecutor on the participate path with the
 * bearer token type. ResRewardCompleted parses the body, and its result field is what a success
 * delivers to the caller's callback as a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor.Failure
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor.Method
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.response.ResRewardCompleted
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardCompletedData

internal class ReqRewardCompleted(private val behaviorContext: BehaviorContext) {
    operator fun invoke(userId: String, rewardContentId: String, response: (BehaviorResult<RewardCompletedData>) -> Unit) {
        // appID comes from the shared context, so callers pass only the user and item ids; the
        // keys are sent exactly as written here, such as rcID.
        val paramMap = hashMapOf(
            "appID" to behaviorContext.appId,
            "userID" to userId,
            "rcID" to rewardContentId
        )

        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "advertising/rc/participate",
            urlVersion = "1.0.0",
            method = Method.GET,
            params = paramMap,
            classType = ResRewardCompleted::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResRewardCompleted> {
                // A failure is passed through unchanged, wrapped by postFailure.
                override fun onFailure(failure: Failure) {
                    response(BehaviorResult.postFailure(failure = failure))
                }

                override fun onSuccess(success: ResRewardCompleted) {
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
