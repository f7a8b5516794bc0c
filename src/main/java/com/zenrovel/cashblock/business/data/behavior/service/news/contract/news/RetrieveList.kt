/*
 * Requests a page of news items from the LINE_NEWS host and reports the outcome through a
 * caller-supplied lambda. invoke builds headers and parameters from its arguments and the shared
 * BehaviorContext, then runs a BehaviorExecutor that fills ResNewsMain from the reply.
 */
package com.zenrovel.cashblock.business.data.behavior.service.news.contract.news

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.news.response.news.ResNewsMain
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkHostType
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.news.entity.NewsMainData

class RetrieveList(private val behaviorContext: BehaviorContext) {
    /**
     * Callers must pass androidId and the callback; limit defaults to 50 and deviceADID to an
     * empty string, both sent unchanged.
     */
    operator fun invoke(
        limit: Int = 50,
        lastID: String? = null,
        deviceADID: String = "",
        androidId: String,
        response: (result: BehaviorResult<List<NewsMainData>>) -> Unit
    ) {
        val networkHeaders: HashMap<String, String> = hashMapOf<String, String>().apply {
            this["x-deviceadid"] = deviceADID
            this["x-uinfo"] = androidId
        }
        val networkBody = hashMapOf<String, Any>().apply {
            this["limit"] = limit
            this["appID"] = behaviorContext.appId
            // Both appID and pID carry the same context appId.
            this["pID"] = behaviorContext.appId
            // lastID is added only when non-null, so a first request leaves the key out instead of
            // sending null.
            if (lastID != null) {
                this["lastID"] = lastID
            }
        }
        // A fresh executor is built per call and execute() starts it; ResNewsMain::class.java
        // names the BehaviorFactory type to fill from the reply.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.LINE_NEWS_BASIC,
            hostType = BlockNetworkHostType.LINE_NEWS,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "rc/contents/oneline",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            headers = networkHeaders,
            params = networkBody,
            classType = ResNewsMain::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResNewsMain> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure = failure))
                }

                // Only the parsed list in success.result reaches the caller.
                override fun onSuccess(success: ResNewsMain) {
                    response(BehaviorResult.postSuccess(success = success.result))
                }
            }
        ).execute()
    }
}
