/*
 * Groups boxed information entries under one title as a single campaign component.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class BoxedInformationListComponent(
    val title: String,
    val items: List<BoxedInformationComponent>
) : CampaignComponent
