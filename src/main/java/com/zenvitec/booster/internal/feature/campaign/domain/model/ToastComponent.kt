package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A dialog component holding text and a color string; the modular page's toast DTO maps to it
 * as one of its components, so it is a campaign component as well.
 */
data class ToastComponent(
    val text: String,
    val color: String,
) : DialogComponent, CampaignComponent
