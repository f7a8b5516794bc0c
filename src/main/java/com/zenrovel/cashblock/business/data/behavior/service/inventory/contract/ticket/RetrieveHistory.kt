/*
 * Requests ticket history for one day, one page at a time, and delivers a list of
 * TicketHistoryData through a callback. It follows the same BehaviorExecutor setup as the balance
 * call and adds query parameters for the day and the paging.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket.ResHistory
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketHistoryData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import org.joda.time.DateTime

internal class RetrieveHistory(private val behaviorContext: BehaviorContext) {
    /**
     * Only the calendar fields of dateTime are sent, so its time of day and time zone offset never
     * reach the request.
     */
    operator fun invoke(
        dateTime: DateTime,
        pageNo: Int,
        pageCount: Int,
        response: (BehaviorResult<List<TicketHistoryData>>) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "inventory/item/ticket/history",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf<String, Any>().apply {
                // The Joda getters here are 1-based, so a dateTime whose monthOfYear is 3 sends
                // month=3.
                this["year"] = dateTime.year
                this["month"] = dateTime.monthOfYear
                this["date"] = dateTime.dayOfMonth
                // The paging values are passed through unchecked; pageNo 2 with pageCount 20 sends
                // page=2 and count=20.
                this["page"] = pageNo
                this["count"] = pageCount
            },
            classType = ResHistory::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResHistory> {
                // Forwards ResHistory.result as the list. A failure goes out as postFailure
                // carrying the executor's Failure.
                override fun onSuccess(success: ResHistory) = response(BehaviorResult.postSuccess(success.result))
                override fun onFailure(failure: BehaviorExecutor.Failure) = response(BehaviorResult.postFailure(failure))
            },
        ).execute()
    }
}
