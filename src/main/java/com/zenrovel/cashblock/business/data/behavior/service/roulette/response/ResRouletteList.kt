/*
 * Maps a JSON array response into RouletteData entries appended to result. For each item, mapper
 * normalizes the text color and parses it into an Android color int, with a fixed fallback. It
 * then asks makeUseTicketAmount to read the ticket cost from the item's participateItems array.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.response

import android.graphics.Color
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray

internal class ResRouletteList : BehaviorFactory() {

    val result: MutableList<RouletteData> = ArrayList()

    /**
     * Returns the amount of the participate item whose itemID equals the fixed ID below. It
     * returns 0 when the array is null or has no such item, and if several items match, the last
     * one visited wins. Example: [{itemID: that ID, amount: 3}] gives 3.
     */
    private fun makeUseTicketAmount(participateItems: JSONArray?): Int {
        var tickets = 0
        participateItems?.until {
            if (it.toStringValue("itemID") == "2cb21818f26346fbb86173ae6b39bd14") {
                tickets = it.toIntValue("amount")
            }
        }
        return tickets
    }

    override fun mapper(responseValue: String) {
        // A textColor without '#' gets one prefixed, so "FF5722" becomes "#FF5722"; "#212121" is
        // the default argument handed to toStringValue for this field.
        JSONArray(responseValue).until { item ->
            val textColor =
                item.toStringValue("textColor", default = "#212121").let { value ->
                    if (value.contains("#")) value else "#$value"
                }
            result.add(
                RouletteData(
                    rouletteId = item.toStringValue("rouletteID"),
                    title = item.toStringValue("title"),
                    displayTitle = item.toStringValue("displayTitle"),
                    imageUrl = item.toStringValue("imageUrl"),
                    iconUrl = item.toStringValue("iconUrl"),
                    titleTextColor = try {
                        // Color.parseColor throws IllegalArgumentException for text it cannot
                        // read, such as "#zz", and the catch then uses "#212121" instead.
                        Color.parseColor(textColor)
                    } catch (e: Exception) {
                        Color.parseColor("#212121")
                    },
                    useTicketAmount = this.makeUseTicketAmount(item.toJSONArrayValue("participateItems")),
                )
            )
        }
    }

}
