/*
 * Fetches a page of reward content entries for a user. The invoke call packs its arguments,
 * together with the context's app id, into GET parameters and runs a BehaviorExecutor on the list
 * path. ResRewardContentList turns the body into RewardContentListData items, which reach the
 * callback through BehaviorResult.postSuccess, while failures go through postFailure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor.Failure
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor.Method
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.response.ResRewardContentList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardContentListData

internal class ReqRewardContent(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        userId: String, deviceAdId: String, lastId: String,
        limit: Int, rewardContentType: String,
        response: (BehaviorResult<List<RewardContentListData>>) -> Unit
    ) {
        // The map mixes types: limit stays an Int while the other values are strings, so with
        // limit 20 the entry is "limit" to 20. lastId and limit are forwarded as given, with no
        // checks here.
        val paramMap = hashMapOf(
            "appID" to behaviorContext.appId,
            "userID" to userId,
            "deviceADID" to deviceAdId,
            "lastID" to lastId,
            "limit" to limit,
            "rcType" to rewardContentType
        )

        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "advertising/rc/list",
            urlVersion = "1.0.0",
            method = Method.GET,
            params = paramMap,
            classType = ResRewardContentList::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResRewardContentList> {
                override fun onFailure(failure: Failure) {
                    response(BehaviorResult.postFailure(failure = failure))
                }

                // success.result is the list that the response's mapper filled from the body.
                override fun onSuccess(success: ResRewardContentList) {
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
