/*
 * Holds the display content of a feed item's creative; every field defaults to empty, zero or
 * false.
 */
package com.zenrovel.cashblock.domain.model.feed.entity

data class FeedCreativeData(
    val title: String = "",
    val description: String = "",
    val clickUrl: String = "",
    val callToAction: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val iconUrl: String = "",
    val imageUrl: String = "",
    val isDeeplink: Boolean = false
)
