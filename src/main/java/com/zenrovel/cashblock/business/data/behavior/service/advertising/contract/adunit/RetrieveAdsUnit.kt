/*
 * Fetches ad-unit data for one placement by building a GET request through BehaviorExecutor and
 * passing the outcome to a callback that the caller supplies. The app id from BehaviorContext is
 * used twice: once to set up the executor and once as a request parameter. The executor is given
 * ResAdsUnit as the class for the response. A success is unwrapped into a BehaviorResult success,
 * and an executor failure is passed on as a BehaviorResult failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.adunit

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.adunit.ResAdsUnit
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class RetrieveAdsUnit(private val behaviorContext: BehaviorContext) {

    /**
     * Returns nothing directly, and the caller gets data only through response.
     */
    operator fun invoke(
        placementId: String,
        response: (BehaviorResult<AdsUnitData>) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            method = BehaviorExecutor.Method.GET,
            urlPath = "advertising/appADUnit",
            urlVersion = "1.0.0",
            params = hashMapOf(
                "appID" to behaviorContext.appId,
                "placementID" to placementId,
            ),
            classType = ResAdsUnit::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResAdsUnit> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure = failure))
                }

                override fun onSuccess(success: ResAdsUnit) {
                    // Only success.result is forwarded, taken out of the ResAdsUnit wrapper.
                    response(BehaviorResult.postSuccess(success.result))
                }
            },
        ).execute()
    }

}
