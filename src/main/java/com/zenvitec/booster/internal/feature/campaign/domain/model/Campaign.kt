/*
 * Holds a campaign id plus details carrying their own id.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class Campaign(
    val id: String,
    val details: CampaignDetails,
)
