package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * One item of the offerwall main list. journeyState stays the raw Int the server sends; every
 * field defaults to empty or zero when the key is absent.
 */
data class OfwMainData(
    val advertiseID: String = "",
    val productID: String = "",
    val badgeIconUrl: String = "",
    val title: String = "",
    val displayTitle: String = "",
    val iconUrl: String = "",
    val state: Int = 0,
    val userGuide: String = "",
    val actionName: String = "",
    val reward: Int = 0,
    val packageName: String = "",
    val journeyState: Int = 0,
    val actionBGColor: String = "",
    val additionalDescription: String = ""
)
