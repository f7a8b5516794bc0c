package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * The offerwall list: the point's name and image, and the kept sections in server order.
 */
data class OfwListData(
    val pointName: String = "",
    val pointImageUrl: String = "",
    val sections: MutableList<OfwSectionData> = mutableListOf(),
)
