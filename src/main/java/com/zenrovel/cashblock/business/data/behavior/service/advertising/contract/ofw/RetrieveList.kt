/*
 * Fetches the offerwall list for a block service, optionally narrowed to one tab, with a GET to
 * advertising/offerwalls at version 1.2.0, under a bearer token. Each call builds and runs a
 * BehaviorExecutor from the shared BehaviorContext. The executor's failure or decoded ResOfwList
 * becomes a BehaviorResult of OfwListData for the callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwListData

class RetrieveList(private val behaviorContext: BehaviorContext) {

    /**
     * A null tabId, which is the default, leaves the tabID parameter out. For example,
     * blockServiceId "A" alone gives {blockServiceID=A}, while also passing tabId "7" adds
     * tabID=7.
     */
    operator fun invoke(
        blockServiceId: String,
        tabId: String? = null,
        response: (result: BehaviorResult<OfwListData>) -> Unit
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "advertising/offerwalls",
            urlVersion = "1.2.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "blockServiceID" to blockServiceId
            ).also { if (tabId != null) it["tabID"] = tabId },
            classType = ResOfwList::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResOfwList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure<OfwListData>(failure))
                }

                override fun onSuccess(success: ResOfwList) {
                    // Unwraps result from the response body before handing it on.
                    response(BehaviorResult.postSuccess<OfwListData>(success.result))
                }
            }
        ).execute()
    }

}
