/*
 * Lists reward boxes with a GET to "rewardbox/list", optionally narrowed to given box ids, and
 * delivers a BehaviorResult holding a list of RewardBoxListData. invoke builds the parameters and
 * runs a BehaviorExecutor with the BLOCK_BEARER token type. It routes the executor's failure and
 * success callbacks to the single response function.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxListData

internal class RetrieveBoxList(private val behaviorContext: BehaviorContext) {
    /**
     * boxId defaults to null, so callers may pass only the trailing response lambda.
     */
    operator fun invoke(
        boxId: List<String>? = null,
        response: (BehaviorResult<List<RewardBoxListData>>) -> Unit,
    ) {
        val param = hashMapOf(
            "appID" to behaviorContext.appId,
        )
        // A null or empty list adds no boxID key, leaving only appID. Otherwise the ids are joined
        // with commas, so ["a1", "b2"] becomes "a1,b2".
        if (!boxId.isNullOrEmpty()) {
            param["boxID"] = boxId.joinToString(",")
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "rewardbox/list",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = param,
            classType = ResRewardBoxList::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResRewardBoxList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResRewardBoxList) {
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
