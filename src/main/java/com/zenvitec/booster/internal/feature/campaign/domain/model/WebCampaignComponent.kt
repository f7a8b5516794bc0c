/*
 * Wraps a single web URL as a module-internal campaign component.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal data class WebCampaignComponent(
    val webUrl: String,
) : CampaignComponent
