/*
 * Holds one campaign component: left text, an optional image URL, and right-side texts.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class BoxedInformationComponent(
    val leftText: String,
    val imageUrl: String?,
    val rightText: String,
    val rightDenominatorText: String? = null
) : CampaignComponent
