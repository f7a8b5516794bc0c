package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * One row of the offerwall list: an ad item (the fields of the server's item), or the header row
 * of a section or category (sectionID, names and viewType). The positions are set while the list
 * is flattened, so they are vars.
 */
data class OfwItemData(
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
    val journeyState: OfwJourneyStateType = OfwJourneyStateType.NONE,
    val actionBGColor: String = "",
    val additionalDescription: String = "",
    val sectionID: String = "",
    val sectionName: String = "",
    val sectionTitle: String = "",
    var sectionPosition: Int = -1,
    var categoryPosition: Int = -1,
    val viewType: OfwViewStateType = OfwViewStateType.VIEW_TYPE_ITEM,
)
