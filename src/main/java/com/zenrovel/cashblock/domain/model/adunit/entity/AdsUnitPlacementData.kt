package com.zenrovel.cashblock.domain.model.adunit.entity

/**
 * One waterfall entry: unitValue is the SSP placement id; houseUnit is set only for house units.
 */
data class AdsUnitPlacementData(
    val unitId: AdsPlacementUnit,
    val unitValue: String = "",
    val houseUnit: AdsHouseUnitData? = null,
)
