/*
 * Pairs a cursor string with a mutable list of feed items.
 */
package com.zenrovel.cashblock.domain.model.feed.entity

data class FeedData(
    val cursor: String = "",
    val items: MutableList<FeedItemsData> = mutableListOf()
)
