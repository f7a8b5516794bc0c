package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * The row kind of a flattened offerwall list: an ad item, or the header of a section or category.
 */
enum class OfwViewStateType {
    VIEW_TYPE_ITEM,
    VIEW_TYPE_SECTION,
    VIEW_TYPE_CATEGORY,
}
