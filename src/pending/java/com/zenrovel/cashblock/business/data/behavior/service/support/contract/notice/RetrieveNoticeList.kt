/*
 * Pages through notices with a GET to support/notices, version 1.0.0, using the BLOCK_BASIC token
 * type like the single-notice request. The offset and limit arguments are sent as request
 * parameters, and the result field of the parsed ResNoticeList is returned as the success value.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.notice.ResNoticeList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import app.common.handler.NoticeData

internal class RetrieveNoticeList(
    private val behaviorContext: BehaviorContext
) {
    /**
     * With the defaults, the first 50 notices are requested; a second page would use offset 50 and
     * limit 50. Neither value is checked here, so negative or zero values go to the server as
     * given.
     */
    operator fun invoke(
        offset: Int = 0,
        limit: Int = 50,
        response: (BehaviorResult<List<NoticeData>>) -> Unit
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "support/notices",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "offset" to offset,
                "limit" to limit
            ),
            classType = ResNoticeList::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResNoticeList> {
                override fun onSuccess(success: ResNoticeList) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()

    }
}
