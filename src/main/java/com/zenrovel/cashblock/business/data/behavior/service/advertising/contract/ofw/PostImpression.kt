/*
 * Records an impression of an offerwall ad with a bearer-authenticated POST to
 * advertising/offerwall/impression that carries only advertiseID and blockServiceID. invoke builds
 * that two-entry map and runs one BehaviorExecutor that parses the reply into ResOfwImpression.
 * The callback then gets a BehaviorResult holding the response's result field as
 * OfwImpressionItemData, or a failure wrapping the executor's Failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwImpression
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwImpressionItemData

class PostImpression(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        blockServiceId: String,
        advertiseId: String,
        response: (BehaviorResult<OfwImpressionItemData>) -> Unit
    ) {
        var behaviorVersion: String = "1.0.0"

        // The request map depends only on the two arguments: no optional device fields or verifier
        // metaData are added, unlike PostClick.
        val requestParams = hashMapOf<String, Any>()
        requestParams["advertiseID"] = advertiseId
        requestParams["blockServiceID"] = blockServiceId

        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            method = BehaviorExecutor.Method.POST,
            urlPath = "advertising/offerwall/impression",
            urlVersion = behaviorVersion,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            params = requestParams,
            classType = ResOfwImpression::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResOfwImpression> {
                override fun onSuccess(success: ResOfwImpression) {
                    // Callers get only the parsed result, not the ResOfwImpression wrapper.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
