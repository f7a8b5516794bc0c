/*
 * Provides ticket balance and paged history lookups through an interactor that only code in this
 * module can construct from a Context and an IBlockConfig. Its behavior is created lazily from
 * behaviorContext on the first call. Both lookups pass the behavior's result to the caller's
 * callback through sendResponse.
 */
package com.zenrovel.cashblock.business.data.interact.service.inventory

import android.content.Context

import com.zenrovel.cashblock.business.data.behavior.service.inventory.InventoryDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketHistoryData

import org.joda.time.DateTime

object InventoryInteractor {

    class Ticket internal constructor(private val context: Context, private val blockConfig: IBlockConfig) :
        InteractDataContract(context, blockConfig) {

        private val behavior: InventoryDataBehavior.Ticket by lazy {
            InventoryDataBehavior.Ticket(behaviorContext)
        }

        fun retrieveBalance(
            response: ((result: InteractDataResult<TicketBalanceData>) -> Unit)
        ) = behavior.retrieveBalance.invoke {
            sendResponse(it, response)
        }

        /**
         * dateTime, pageNo and pageCount are forwarded by position with no checks here, so their
         * order must match the behavior's retrieveHistory parameters.
         */
        fun retrieveHistory(
            dateTime: DateTime,
            pageNo: Int,
            pageCount: Int,
            response: ((result: InteractDataResult<List<TicketHistoryData>>) -> Unit)
        ) = behavior.retrieveHistory.invoke(dateTime, pageNo, pageCount) {
            sendResponse(it, response)
        }

    }
}
