package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * The updatedAt default is read when each instance is built, so a copy keeps the original
 * timestamp unless it is passed again.
 */
data class CampaignPageState(
    val campaignId: String,

    // Whether the user entered the campaign.
    val isUserEntered: Boolean = false,

    // Time of the last update, in epoch milliseconds.
    val updatedAt: Long = System.currentTimeMillis(),
)
