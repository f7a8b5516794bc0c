/*
 * Fetches the view data of one reward box with a GET to "rewardbox" and delivers it as a
 * BehaviorResult of RewardBoxViewData. The box id and the context's appID become the parameters,
 * and the request runs through BehaviorExecutor with the BLOCK_BEARER token type. Both executor
 * callbacks end in the same response function.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxView
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxViewData

internal class RetrieveBox(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        boxId: String,
        response: (BehaviorResult<RewardBoxViewData>) -> Unit,
    ) {
        // Unlike PostOpen, no user id is sent here, and the box is identified by boxID together
        // with the context's appID.
        val param = hashMapOf(
            "appID" to behaviorContext.appId,
            "boxID" to boxId
        )
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "rewardbox",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = param,
            classType = ResRewardBoxView::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResRewardBoxView> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The executor's own Failure value is passed through unchanged inside
                    // BehaviorResult.postFailure.
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResRewardBoxView) {
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
