/*
 * Maps a single JSON object into one RouletteData held in result, using the same color handling
 * and ticket lookup as the roulette list mapper. Each mapper call replaces result completely.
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
import org.json.JSONObject

internal class ResRouletteView : BehaviorFactory() {

    /**
     * Starts as a default RouletteData until mapper succeeds, and only mapper can replace it.
     */
    var result = RouletteData()
        private set

    /**
     * Returns the amount of the participate item whose itemID equals the fixed ID below. It
     * returns 0 for a null array or no match, and the last match visited wins if there are
     * several. Example: [{itemID: that ID, amount: 5}] gives 5.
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
        // A JSONException from a non-object body leaves result unchanged. A textColor lacking '#'
        // is prefixed, so "00BCD4" becomes "#00BCD4".
        JSONObject(responseValue).let { rootElement ->
            val textColor =
                rootElement.toStringValue("textColor", default = "#212121").let { value ->
                    if (value.contains("#")) value else "#$value"
                }
            this.result = RouletteData(
                rouletteId = rootElement.toStringValue("rouletteID"),
                title = rootElement.toStringValue("title"),
                displayTitle = rootElement.toStringValue("displayTitle"),
                imageUrl = rootElement.toStringValue("imageUrl"),
                iconUrl = rootElement.toStringValue("iconUrl"),
                titleTextColor = try {
                    // An unreadable color such as "#xyz" makes parseColor throw, and the catch
                    // falls back to "#212121".
                    Color.parseColor(textColor)
                } catch (e: Exception) {
                    Color.parseColor("#212121")
                },
                useTicketAmount = this.makeUseTicketAmount(rootElement.toJSONArrayValue("participateItems")),
            )
        }
    }

}
