package com.zenrovel.cashblock.domain.model.adunit.entity

/**
 * A house banner: the image shown and the page its click opens.
 */
data class AdsHouseUnitData(
    val imageUrl: String = "",
    val landingUrl: String = "",
)
