/*
 * Fetches one roulette's details by id with a bearer-token GET and delivers a BehaviorResult of
 * RouletteData to the callback. A new executor is built for each call, configured with endpoint
 * and version, and started at once. Its IResponse passes failures on unchanged and turns successes
 * into the extracted result field.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteView
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData

internal class Retrieve(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        rouletteId: String,
        response: (BehaviorResult<RouletteData>) -> Unit
    ) {
        // The path is the singular "roulette/game", not the list endpoint "roulette/games". appID
        // goes into params as well as to the executor through appId, so the endpoint receives it
        // explicitly next to rouletteID.
        val behaviorExecutor = BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "roulette/game",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "appID" to behaviorContext.appId,
                "rouletteID" to rouletteId
            ),
            classType = ResRouletteView::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResRouletteView> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResRouletteView) {
                    // Only result is forwarded; the rest of ResRouletteView is dropped.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        )
        // The callback fires only from the executor, not from this method.
        behaviorExecutor.execute()
    }
}
