package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A dialog component, not a campaign component, holding text and a color string.
 */
data class ToastComponent(
    val text: String,
    val color: String,
) : DialogComponent
