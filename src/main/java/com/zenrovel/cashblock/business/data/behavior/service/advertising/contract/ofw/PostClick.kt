/*
 * Records a click on an offerwall ad by POSTing to advertising/offerwall/click with the context's
 * bearer token. invoke fills a request map with four required identifiers and adds each optional
 * device field, plus the verifier's metaData, only when present. It then runs a BehaviorExecutor
 * and reduces the parsed ResOfwClick to its OfwClickData result for the callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwClick
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwClickData

class PostClick(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        advertiseId: String,
        impressionId: String,
        deviceId: String? = null,
        deviceModel: String? = null,
        deviceNetwork: String? = null,
        deviceOS: String? = null,
        deviceCarrier: String? = null,
        response: (BehaviorResult<OfwClickData>) -> Unit
    ) {
        var behaviorVersion: String = "1.0.0"

        // Values are typed Any, which Kotlin treats as non-null, so each optional argument is
        // checked first and a missing one simply leaves its key out.
        val requestParams = hashMapOf<String, Any>()
        // Keys spell identifiers with an upper-case ID, so deviceAdid is stored under deviceADID;
        // renaming a parameter must leave these strings alone.
        requestParams["deviceADID"] = deviceAdid
        requestParams["advertiseID"] = advertiseId
        requestParams["impressionID"] = impressionId
        requestParams["blockServiceID"] = blockServiceId
        // With only deviceModel given among the optional arguments, the map holds five keys, or
        // six when metaData is non-empty.
        if (deviceId != null) {
            requestParams["deviceID"] = deviceId
        }
        if (deviceModel != null) {
            requestParams["deviceModel"] = deviceModel
        }
        if (deviceNetwork != null) {
            requestParams["deviceNetwork"] = deviceNetwork
        }
        if (deviceOS != null) {
            requestParams["deviceOS"] = deviceOS
        }
        if (deviceCarrier != null) {
            requestParams["deviceCarrier"] = deviceCarrier
        }
        // metaData is read from the shared behaviorVerifier rather than the arguments; the other
        // offerwall calls in this package never send it.
        if (this.behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
            requestParams["metaData"] = this.behaviorContext.behaviorVerifier.metaData
        }

        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            method = BehaviorExecutor.Method.POST,
            urlPath = "advertising/offerwall/click",
            urlVersion = behaviorVersion,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            params = requestParams,
            classType = ResOfwClick::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResOfwClick> {
                override fun onSuccess(success: ResOfwClick) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
