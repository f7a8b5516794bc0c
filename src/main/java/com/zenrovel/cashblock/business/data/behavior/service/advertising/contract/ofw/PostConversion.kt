/*
 * Reports an offerwall conversion for an ad identified by advertiseId and clickId, through a
 * bearer-authenticated POST to advertising/offerwall/conversion. invoke assembles the request map
 * from four required identifiers, adding deviceID and deviceNetwork only when they are given. It
 * runs a BehaviorExecutor that expects a ResVoid reply and passes on success as a Unit result or
 * failure as the executor's Failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class PostConversion(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        advertiseId: String,
        clickId: String,
        deviceId: String? = null,
        deviceNetwork: String? = null,
        response: (BehaviorResult<Unit>) -> Unit
    ) {
        var behaviorVersion: String = "1.0.0"

        // The map holds four to six entries; passing deviceId but leaving deviceNetwork null gives
        // five, for example. Unlike PostClick, this call adds none of the verifier's metaData.
        val requestParams = hashMapOf<String, Any>()
        requestParams["deviceADID"] = deviceAdid
        requestParams["advertiseID"] = advertiseId
        // clickID is the only required key not shared with PostClick; deviceADID, advertiseID and
        // blockServiceID use the same spellings there.
        requestParams["clickID"] = clickId
        requestParams["blockServiceID"] = blockServiceId
        if (deviceId != null) {
            requestParams["deviceID"] = deviceId
        }
        if (deviceNetwork != null) {
            requestParams["deviceNetwork"] = deviceNetwork
        }

        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            method = BehaviorExecutor.Method.POST,
            urlPath = "advertising/offerwall/conversion",
            urlVersion = behaviorVersion,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            params = requestParams,
            classType = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
