/*
 * Loads one notice by its id with a GET to support/notice, version 1.0.0, and reports the outcome
 * through a BehaviorResult callback. The result field of the parsed ResNotice becomes the success
 * value, and executor failures pass through unchanged.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.notice.ResNotice
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import app.common.handler.NoticeData

internal class RetrieveNotice(
    private val behaviorContext: BehaviorContext
) {
    operator fun invoke(
        noticeId: String,
        response: (BehaviorResult<NoticeData>) -> Unit
    ) {
        // This request uses the BLOCK_BASIC token type, not the BLOCK_BEARER type used by the
        // contact requests. The id is sent as the noticeID parameter.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "support/notice",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "noticeID" to noticeId
            ),
            classType = ResNotice::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResNotice> {
                // Only the result field of the body is passed to the caller.
                override fun onSuccess(success: ResNotice) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                // The Failure is passed on as the executor supplies it.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()

    }
}
