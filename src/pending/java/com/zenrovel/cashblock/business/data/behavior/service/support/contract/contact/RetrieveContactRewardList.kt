/*
 * Retrieves the list of contact rewards with a GET to support/contact/rewards, version 1.0.0,
 * authenticated with a bearer token. On success the caller gets the result field of the parsed
 * ResContactRewardList; otherwise it gets the executor's Failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.contact.ResContactRewardList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRewardData

internal class RetrieveContactRewardList(
    private val behaviorContext: BehaviorContext
) {
    /**
     * Takes no filter or paging arguments, so no params are passed to the executor and every call
     * requests the same path.
     */
    operator fun invoke(response: (BehaviorResult<List<RewardContactRewardData>>) -> Unit) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "support/contact/rewards",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            classType = ResContactRewardList::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResContactRewardList> {
                // The list is passed on exactly as the parsed body holds it, with no sorting or
                // filtering here.
                override fun onSuccess(success: ResContactRewardList) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()

    }
}
