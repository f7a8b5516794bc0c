/*
 * Groups item data under one category with an id, name and sort order, and a mutable item list
 * that starts empty.
 */
package com.zenrovel.cashblock.domain.model.ofw.entity

data class OfwCategoryData(
    val categoryId: String = "",
    val categoryName: String = "",
    val categorySortOrder: Int = 0,
    val items: MutableList<OfwItemData> = mutableListOf()
)
