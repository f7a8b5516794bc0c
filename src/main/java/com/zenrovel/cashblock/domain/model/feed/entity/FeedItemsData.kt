/*
 * One feed entry with reward, reward condition, ad type and a nullable creative.
 */
package com.zenrovel.cashblock.domain.model.feed.entity

data class FeedItemsData(
    val id: String = "",
    val name: String = "",
    val impressionUrls: MutableList<String> = mutableListOf(),
    val reward: Int = 0,
    val rewardCondition: FeedRewardConditionType = FeedRewardConditionType.NONE,
    val checkParticipationUrl: String = "",
    val type: FeedADType = FeedADType.NONE,
    val creative: FeedCreativeData? = null,
    val payload: String = ""
) {
    /**
     * Declared outside the constructor, so equals, hashCode and toString ignore it, and copy
     * resets it to false.
     */
    var isParticipate: Boolean = false
}
