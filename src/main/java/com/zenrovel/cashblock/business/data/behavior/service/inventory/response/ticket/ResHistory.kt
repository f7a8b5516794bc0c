/*
 * Parses the "history" array of a JSON object response into TicketHistoryData entries, one per
 * array element and in array order, appending them to result. Missing numeric fields default to 0.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketHistoryData
import com.zenrovel.cashblock.domain.support.extension.toDateTimeValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.abs

class ResHistory : BehaviorFactory() {

    /**
     * Nothing here clears the list, so running mapper twice on one instance leaves both responses'
     * entries in it, first then second.
     */
    val result: MutableList<TicketHistoryData> = mutableListOf()

    @Throws(JSONException::class)
    override fun mapper(responseValue: String) {
        // getJSONArray throws JSONException when "history" is absent or not an array, and mapper
        // passes that on to its caller.
        val contents = JSONObject(responseValue).getJSONArray("history")
        // The amount field is stored as a magnitude (-300 and 300 both become 300), while balance
        // keeps its sign.
        contents.until { context ->
            result.add(
                TicketHistoryData(
                    category = context.toIntValue("type", 0),
                    subCategory = context.toIntValue("subType", 0),
                    amount = abs(context.toIntValue("amount", 0)),
                    balance = context.toIntValue("balance", 0),
                    title = context.toStringValue("title"),
                    subject = context.toStringValue("subject"),
                    description = context.toStringValue("description"),
                    createDateTime = context.toDateTimeValue("createDateTime")
                )
            )
        }
    }
}
