package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * One offerwall tab; sectionList holds the ids of the sections the tab shows, in order.
 */
data class OfwTabData(
    val tabID: String = "",
    val tabName: String = "",
    val listType: Int = 0,
    val sortOrder: Int = 0,
    val sectionList: List<String> = listOf()
)
