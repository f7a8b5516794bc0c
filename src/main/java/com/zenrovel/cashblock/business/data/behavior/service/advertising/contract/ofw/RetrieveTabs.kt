/*
 * Fetches the offerwall tab list with a GET to advertising/offerwall/tabs at version 1.0.0, taking
 * only the app ID from the shared BehaviorContext. The BehaviorExecutor built on each call reports
 * to an inline callback. That callback wraps a failure, or the decoded ResOfwTabs result, as a
 * BehaviorResult of a list of OfwTabData.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwTabs
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwTabData

class RetrieveTabs(private val behaviorContext: BehaviorContext) {

    operator fun invoke(response: (result: BehaviorResult<List<OfwTabData>>) -> Unit) {
        // This call uses the BLOCK_BASIC token type rather than BLOCK_BEARER and takes no block
        // service ID. Its only parameter is appID.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "advertising/offerwall/tabs",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "appID" to behaviorContext.appId
            ),
            classType = ResOfwTabs::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResOfwTabs> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure<List<OfwTabData>>(failure))
                }

                override fun onSuccess(success: ResOfwTabs) {
                    // Only the result list is handed to the callback.
                    response(BehaviorResult.postSuccess<List<OfwTabData>>(success.result))
                }
            }
        ).execute()
    }

}
