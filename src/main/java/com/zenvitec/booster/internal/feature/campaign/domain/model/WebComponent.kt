/*
 * Carries a URL, with width and height kept as strings, as a module-internal campaign component.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal data class WebComponent(
    val url: String,
    val width: String,
    val height: String,
) : CampaignComponent
