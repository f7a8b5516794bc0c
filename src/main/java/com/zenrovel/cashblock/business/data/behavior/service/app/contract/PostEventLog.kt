package com.zenrovel.cashblock.business.data.behavior.service.app.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

/**
 * Posts one event log of the block (e.g. "block:session:start") with its optional parameters.
 * Fire-and-forget: the answer is not handed to anyone, a failure is dropped.
 */
class PostEventLog(private val behaviorContext: BehaviorContext) {

    operator fun invoke(eventKey: String, eventParam: HashMap<String, Any>? = null) {
        val requestParams = hashMapOf<String, Any>()
        eventParam?.let { requestParams.putAll(it) }
        requestParams["eventKey"] = eventKey

        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            method = BehaviorExecutor.Method.POST,
            urlPath = "app/eventLog",
            urlVersion = "1.0.0",
            behaviorVerifier = behaviorContext.behaviorVerifier,
            params = requestParams,
            classType = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {}

                override fun onFailure(failure: BehaviorExecutor.Failure) {}
            }
        ).execute()
    }
}
