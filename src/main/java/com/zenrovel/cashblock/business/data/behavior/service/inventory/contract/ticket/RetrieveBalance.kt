package com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket.ResBalance
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveBalance(private val behaviorContext: BehaviorContext) {
    /**
     * Fires one GET request for the ticket count and reports the outcome once through response, as
     * a success or a failure BehaviorResult.
     */
    operator fun invoke(response: (BehaviorResult<TicketBalanceData>) -> Unit) {
        // Uses the bearer token type and version 1.0.0 of the given path, with the context values
        // taken from behaviorContext.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "inventory/item/ticket/count",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            classType = ResBalance::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResBalance> {
                // ResBalance is the class passed as classType, and only its mapped result is
                // handed on; the wrapper object is not exposed.
                override fun onSuccess(success: ResBalance) = response(BehaviorResult.postSuccess(success.result))
                override fun onFailure(failure: BehaviorExecutor.Failure) = response(BehaviorResult.postFailure(failure))
            },
        ).execute()
    }
}
