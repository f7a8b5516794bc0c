/*
 * Requests the roulette list for the context's app id with a bearer-token GET and returns it as a
 * BehaviorResult of List<RouletteData>. Unlike the other roulette call classes here, this class is
 * not internal, so it is visible outside the module.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData

class RetrieveList(private val behaviorContext: BehaviorContext) {

    operator fun invoke(response: (BehaviorResult<List<RouletteData>>) -> Unit) {
        // This call uses API version "1.1.0", while the other roulette endpoints here use "1.0.0".
        // The only parameter is appID.
        val behaviorExecutor = BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "roulette/games",
            urlVersion = "1.1.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "appID" to behaviorContext.appId
            ),
            classType = ResRouletteList::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResRouletteList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // Failures pass through unchanged.
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResRouletteList) {
                    // result is forwarded as it is, so an empty list comes back as a success, not
                    // a failure.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        )
        behaviorExecutor.execute()
    }
}
