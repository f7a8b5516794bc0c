/*
 * Carries a description and landing URL, both defaulting to empty strings.
 */
package com.zenrovel.cashblock.domain.model.feed.entity

data class FeedParticipateData(
    val description: String = "",
    val landingUrl: String = ""
)
