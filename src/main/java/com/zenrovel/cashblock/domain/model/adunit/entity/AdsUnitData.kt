package com.zenrovel.cashblock.domain.model.adunit.entity

/**
 * The ad units of one placement: the SSP app key and the entries in waterfall order.
 */
data class AdsUnitData(
    val placementAppKey: String = "",
    val placementList: List<AdsUnitPlacementData> = emptyList(),
)
