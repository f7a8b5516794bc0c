/*
 * Campaign component carrying a referral code with its copy-button texts, a navigation flag with
 * its messages, a referral object and registration counts.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignReferral(
    val code: String,
    val codeDescription: String,
    val copyButtonText: String,
    val copyButtonGuideText: String,
    val navigateEnable: Boolean,
    val referralMessage: String,
    val blockNavigationMessage: String,
    val referral: Referral,
    val effectiveRegistrations: Int,
    val maxRegistered: Int?,
) : CampaignComponent
