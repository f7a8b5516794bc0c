/*
 * Fetches the offerwall entries for the block main screen as a list of OfwMainData, via a GET to
 * advertising/offerwalls/blockMain at version 1.0.0, under a bearer token. A new BehaviorExecutor
 * is built from the shared BehaviorContext on each call. Its failure or decoded ResOfwMain is
 * passed to the caller as a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwMain
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwMainData

class RetrieveMain(private val behaviorContext: BehaviorContext) {

    operator fun invoke(blockServiceId: String, response: (result: BehaviorResult<List<OfwMainData>>) -> Unit) {
        // The context's appId is given to the executor as its appId and is also sent again as the
        // appID request parameter, beside blockServiceID.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "advertising/offerwalls/blockMain",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "appID" to behaviorContext.appId,
                "blockServiceID" to blockServiceId
            ),
            classType = ResOfwMain::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResOfwMain> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure<List<OfwMainData>>(failure))
                }

                override fun onSuccess(success: ResOfwMain) {
                    // The list in result is passed on as it is, whatever its length.
                    response(BehaviorResult.postSuccess<List<OfwMainData>>(success.result))
                }
            }
        ).execute()
    }

}
