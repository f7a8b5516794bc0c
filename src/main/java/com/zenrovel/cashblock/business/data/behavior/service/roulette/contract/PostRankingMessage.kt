/*
 * Posts a ranking message tied to a participation id and tells the caller only whether it
 * succeeded. It uses the same bearer-token executor setup as the other roulette calls. The
 * response type is ResVoid, so success maps to Unit and the parsed body is ignored.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostRankingMessage(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        participateId: String,
        message: String,
        response: (BehaviorResult<Unit>) -> Unit
    ) {
        // Shares the path "roulette/ranking" with RetrieveRankingList, and POST versus GET tells
        // them apart; unlike PostParticipate, no verifier metadata is added, so only participateID
        // and message are sent.
        val behaviorExecutor = BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "roulette/ranking",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf(
                "participateID" to participateId,
                "message" to message
            ),
            classType = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The failure is forwarded unchanged.
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResVoid) {
                    // The ResVoid content is discarded, and success is reported as Unit.
                    response.invoke(BehaviorResult.postSuccess(Unit))
                }
            }
        )
        behaviorExecutor.execute()
    }
}
