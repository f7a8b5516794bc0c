/*
 * Pairs campaign components with dialog components; being a CampaignComponent, it can nest.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ModularPageComponent(
    val components: List<CampaignComponent>,
    val dialogs: List<DialogComponent>,
) : CampaignComponent
