package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwImpressionItemData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwJourneyStateType
import com.zenrovel.cashblock.domain.support.extension.toDateTimeValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

/**
 * The answer to an offerwall impression: the item as the list sends it, with the impression id
 * that a later click sends, and the click already made on it if any. No product is told apart
 * yet, so productId stays at its default.
 */
internal class ResOfwImpression : BehaviorFactory() {
    var result: OfwImpressionItemData = OfwImpressionItemData()
        private set

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).let {
            this.result = OfwImpressionItemData(
                advertiseId = it.toStringValue("advertiseID"),
                title = it.toStringValue("title"),
                displayTitle = it.toStringValue("displayTitle"),
                iconUrl = it.toStringValue("iconUrl"),
                state = it.toIntValue("state"),
                actionName = it.toStringValue("actionName"),
                userGuide = it.toStringValue("userGuide"),
                reward = it.toIntValue("reward"),
                packageName = it.toStringValue("packageName"),
                impressionId = it.toStringValue("impressionID"),
                actionGuide = it.toStringValue("actionGuide"),
                journeyState = OfwJourneyStateType.from(it.toIntValue("journeyState")),
                clickId = it.toStringValue("clickID"),
                clickDateTime = it.toDateTimeValue("clickDateTime"),
                contactState = it.toIntValue("contactState", -1),
            )
        }
    }
}
