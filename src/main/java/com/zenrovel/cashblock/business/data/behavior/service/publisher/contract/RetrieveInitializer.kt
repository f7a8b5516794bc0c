/*
 * Requests publisher initialization data from the "app/initialize" endpoint and hands it to the
 * caller as a BehaviorResult of PublisherData. invoke builds the query parameters, configures a
 * BehaviorExecutor from the shared BehaviorContext, and maps the executor's two callback outcomes
 * onto the caller's single response function.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.publisher.respose.ResPublisher
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.publisher.entity.PublisherData

class RetrieveInitializer(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        publisherID: String,
        publisherAppKey: String,
        publisherAAID: String,
        response: (BehaviorResult<PublisherData>) -> Unit,
    ) {
        // The publisherAAID argument is sent under the key "deviceADID", while the other two keys
        // match their argument names.
        val param = hashMapOf(
            "publisherID" to publisherID,
            "publisherAppKey" to publisherAppKey,
            "deviceADID" to publisherAAID,
        )
        // Unlike the reward box calls, which pass BLOCK_BEARER, this GET request uses the UNDEFINE
        // token type. Because execute() is called right after construction, every invoke builds
        // and runs a fresh executor.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.UNDEFINE,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "app/initialize",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = param,
            classType = ResPublisher::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResPublisher> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResPublisher) {
                    // Only the parsed PublisherData is forwarded, and the ResPublisher wrapper is
                    // dropped.
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
