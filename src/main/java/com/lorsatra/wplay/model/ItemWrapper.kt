/*
 * Pairs an item with a list layout type, LIST by default, and compares both fields for equality.
 */
package com.lorsatra.wplay.model

import com.lorsatra.wplay.core.dto.Item
import itemlist.ItemListType

data class ItemWrapper(
    val itemListType: ItemListType = ItemListType.LIST,
    val item: Item
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so subclass instances never compare equal.
        if (ItemWrapper::class.java != other?.javaClass) return false

        other as ItemWrapper

        if (itemListType != other.itemListType) return false
        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        // Adds the two hashes together, which stays consistent with equals.
        return itemListType.hashCode() + item.hashCode()
    }
}
