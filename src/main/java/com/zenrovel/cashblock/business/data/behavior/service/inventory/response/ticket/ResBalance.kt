/*
 * Parses a JSON array response into a TicketBalanceData held in result, taking the count of the
 * entry whose itemID equals one fixed identifier.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray
import org.json.JSONException

class ResBalance : BehaviorFactory() {

    var result: TicketBalanceData = TicketBalanceData()
        private set

    @Throws(JSONException::class)
    override fun mapper(responseValue: String) {
        var amount = 0
        JSONArray(responseValue).until { context ->
            val itemOID = context.toStringValue("itemID")
            // If no element matches, amount stays 0. If several match, the last one's count is
            // kept.
            if (itemOID == "2cb21818f26346fbb86173ae6b39bd14") {
                amount = context.toIntValue("count")
            }
        }
        result = TicketBalanceData(amount = amount)
    }
}
