/*
 * Reads one JSON object describing a roulette participation into result, which starts as a default
 * RouletteParticipateData and is replaced as a whole on each mapper call.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteParticipateData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResRouletteParticipate : BehaviorFactory() {

    /**
     * The private setter leaves mapper as the only writer.
     */
    var result = RouletteParticipateData()
        private set

    override fun mapper(responseValue: String) {
        // JSONObject throws JSONException for text that is not an object, and result then keeps
        // its previous value.
        JSONObject(responseValue).let { rootElement ->
            this.result = RouletteParticipateData(
                participateID = rootElement.toStringValue("participateID"),
                rewardId = rootElement.toStringValue("rewardID"),
                rewardGrade = rootElement.toIntValue("rewardGrade"),
                rewardText = rootElement.toStringValue("rewardText"),
            )
        }
    }

}
