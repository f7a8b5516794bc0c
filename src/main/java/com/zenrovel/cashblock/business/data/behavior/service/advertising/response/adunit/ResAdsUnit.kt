package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.adunit

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsHouseUnitData
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsPlacementUnit
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitData
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitPlacementData
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toJSONObjectValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

/**
 * The ad units of one placement: the SSP app key and its entries in the server's waterfall order.
 * An entry's unit id is matched to [AdsPlacementUnit] by name (Unknown when none fits); the house
 * unit is read only where the entry has one.
 */
internal class ResAdsUnit : BehaviorFactory() {
    var result: AdsUnitData = AdsUnitData()
        private set

    override fun mapper(responseValue: String) {
        val response = JSONObject(responseValue)
        val placements = mutableListOf<AdsUnitPlacementData>()
        response.toJSONArrayValue("placementList")?.until { entry ->
            val unitName = entry.toStringValue("unitID")
            placements.add(
                AdsUnitPlacementData(
                    unitId = AdsPlacementUnit.values().firstOrNull { it.name.equals(unitName, ignoreCase = true) }
                        ?: AdsPlacementUnit.Unknown,
                    unitValue = entry.toStringValue("unitValue"),
                    houseUnit = entry.toJSONObjectValue("houseUnit")?.let { house ->
                        AdsHouseUnitData(
                            imageUrl = house.toStringValue("imageUrl"),
                            landingUrl = house.toStringValue("landingUrl")
                        )
                    }
                )
            )
        }
        this.result = AdsUnitData(
            placementAppKey = response.toStringValue("placementAppKey"),
            placementList = placements
        )
    }
}
