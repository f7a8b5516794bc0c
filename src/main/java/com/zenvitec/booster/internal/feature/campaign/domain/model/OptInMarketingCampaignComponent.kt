/*
 * Bundles an optional image URL, one action and an optional Notice; CampaignType.OptInMarketing
 * carries it.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class OptInMarketingCampaignComponent(
    val imageUrl: String?,
    val action: CampaignAction,
    val notice: Notice?,
) : CampaignComponent
