/*
 * Fetches the offerwall available-reward data for one device and block service with a GET to
 * advertising/offerwalls/available at version 1.0.0, under a bearer token. Each invocation builds
 * a new BehaviorExecutor from the shared BehaviorContext and runs it. The outcome reaches the
 * caller's callback as a BehaviorResult of OfwAvailableRewardData.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwAvailableReward
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwAvailableRewardData

/**
 * Holds only the context. Each invocation creates its own executor, so calls share no request
 * state.
 */
class RetrieveAvailableReward(private val behaviorContext: BehaviorContext) {

    /**
     * The device ADID and block service ID are both sent every time, under the keys deviceADID and
     * blockServiceID.
     */
    operator fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        response: (result: BehaviorResult<OfwAvailableRewardData>) -> Unit
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "advertising/offerwalls/available",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "deviceADID" to deviceAdid,
                "blockServiceID" to blockServiceId
            ),
            classType = ResOfwAvailableReward::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResOfwAvailableReward> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The executor's Failure is passed on unchanged, typed to the same result type
                    // as the success path.
                    response(BehaviorResult.postFailure<OfwAvailableRewardData>(failure))
                }

                override fun onSuccess(success: ResOfwAvailableReward) {
                    // Only the result field of the response body reaches the caller, and the
                    // wrapper is dropped.
                    response(BehaviorResult.postSuccess<OfwAvailableRewardData>(success.result))
                }
            }
        ).execute()
    }

}
