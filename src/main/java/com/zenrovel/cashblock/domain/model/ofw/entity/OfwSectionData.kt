package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * One section of the offerwall list: its own items (header first), its kept categories, and the
 * completed items collected apart. The lists are mutable and filled while the response is parsed.
 */
data class OfwSectionData(
    val sectionId: String = "",
    val sectionName: String = "",
    val sectionTitle: String = "",
    val sectionSortOrder: Int = 0,
    val items: MutableList<OfwItemData> = mutableListOf(),
    val categories: MutableList<OfwCategoryData> = mutableListOf(),
    val completedItems: MutableList<OfwItemData> = mutableListOf(),
)
