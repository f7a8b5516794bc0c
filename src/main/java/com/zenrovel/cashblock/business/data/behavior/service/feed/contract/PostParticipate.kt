package com.zenrovel.cashblock.business.data.behavior.service.feed.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.feed.response.ResFeedParticipate
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.feed.entity.FeedParticipateData

/**
 * Reports a feed unit participation; the four inputs go into the POST body under the API's key
 * names.
 */
internal class PostParticipate(private val behaviorContext: BehaviorContext) {

//        @param	String	id	CASH BLOCK API 를 통해 받아온 Unit 의 id 값
//        @param	String	deviceADID	디바이스의 ADID
//        @param	String	payload	CASH BLOCK API 를 통해 받아온 Unit 의 payload 값
//        @param	String	placementID	광고지면 ID (CASH BLOCK item ID)

    operator fun invoke(
        adId: String,
        deviceAdid: String,
        payload: String,
        placementID: String,
        response: (BehaviorResult<FeedParticipateData>) -> Unit,
    ) {
        // Same path and version as RetrieveList; only the POST method tells the two requests
        // apart.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "advertising/feed/zenvitec",
            urlVersion = "1.1.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf(
                "id" to adId,
                "deviceADID" to deviceAdid,
                "payload" to payload,
                "placementID" to placementID,
            ),
            classType = ResFeedParticipate::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResFeedParticipate> {
                // Every outcome, failure or success, reaches the caller through the single
                // response callback.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResFeedParticipate) {
                    // Passes on only the parsed result, not the ResFeedParticipate wrapper.
                    response(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
