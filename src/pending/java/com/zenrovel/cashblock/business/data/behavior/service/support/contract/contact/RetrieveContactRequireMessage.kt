/*
 * Fetches the reward-contact message data for one advertisement with a GET to
 * support/contact/reward/info, version 1.0.0, using a bearer token. The executor's callback is
 * turned into a BehaviorResult: the parsed body's result becomes the success value, and any
 * executor failure is passed on unchanged.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.contact.ResContactRewardRequireMessage
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRequireMessageData

internal class RetrieveContactRequireMessage(
    private val behaviorContext: BehaviorContext
) {
    operator fun invoke(
        advertiseId: String,
        response: (BehaviorResult<RewardContactRequireMessageData>) -> Unit
    ) {
        // The only request parameter is advertiseID; unlike the reward post, this request sends no
        // device identifier.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "support/contact/reward/info",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "advertiseID" to advertiseId
            ),
            classType = ResContactRewardRequireMessage::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResContactRewardRequireMessage> {
                // The response wrapper is dropped, and only its result field is passed to the
                // caller.
                override fun onSuccess(success: ResContactRewardRequireMessage) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                // Failures are not retried or mapped; the Failure object is wrapped as it was
                // received.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()

    }
}
