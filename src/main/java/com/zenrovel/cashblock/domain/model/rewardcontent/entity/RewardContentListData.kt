/*
 * Holds one reward content list entry; every field defaults to an empty string or false, and only
 * amount and isRead can be changed after construction.
 */
package com.zenrovel.cashblock.domain.model.rewardcontent.entity

internal data class RewardContentListData(
    val rewardContentId: String = "",
    val title: String = "",
    val link: String = "",
    val image: String = "",
    var amount: String = "",
    val author: String = "",
    val pubDate: String = "",
    var isRead: Boolean = false
)
