/*
 * Sends a participation request for one roulette and hands the outcome to a callback supplied by
 * the caller. The request body is the roulette id plus the verifier's metadata when there is any.
 * A BehaviorExecutor is set up for a bearer-token POST and started, and its anonymous IResponse
 * turns the executor's failure or parsed response into a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteParticipate
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteParticipateData

internal class PostParticipate(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        rouletteId: String,
        response: (BehaviorResult<RouletteParticipateData>) -> Unit
    ) {
        // Declared mutable so metaData can be added after the map is built; "rouletteID" is the
        // key the endpoint receives.
        val requestParams: MutableMap<String, Any> = hashMapOf(
            "rouletteID" to rouletteId
        )
        // metaData is only sent when the verifier provides one
        if (behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
            requestParams["metaData"] = behaviorContext.behaviorVerifier.metaData
        }
        val behaviorExecutor = BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "roulette/participate",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = requestParams,
            classType = ResRouletteParticipate::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResRouletteParticipate> {
                // The executor's failure is passed through unchanged, so callers see the same
                // Failure value.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResRouletteParticipate) {
                    // Only the result field reaches the caller; the rest of ResRouletteParticipate
                    // is dropped.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        )
        // Nothing is sent before this call, and the callback runs only through the executor's
        // onSuccess or onFailure, never directly from this method.
        behaviorExecutor.execute()
    }
}
