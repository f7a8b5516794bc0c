package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import cs.c_2

/**
 * pageId is private, so code outside this class cannot read it.
 */
data class CampaignPageResponseDto(
    @c_2("page_id") private val pageId: String,
) {
    /**
     * rewardMessage and referralInviterLimit are the only nullable fields, so callers must handle
     * their absence. Several property names differ from their annotated keys, such as
     * copyButtonText for "button_text" and authorizationUrl for "validate_url".
     */
    data class ReferralCampaignResponseDto(
        @c_2("toolbar_text") val toolbarText: String,
        @c_2("first_title") val firstTitle: String,
        @c_2("second_title") val secondTitle: String,
        @c_2("guide_message") val guideMessage: String,
        @c_2("code") val code: String,
        @c_2("code_description") val codeDescription: String,
        @c_2("button_text") val copyButtonText: String,
        @c_2("status_message") val copyButtonGuideMessage: String,
        @c_2("navigate_enable") val navigateEnable: Boolean,
        @c_2("referral_message") val referralMessage: String,
        @c_2("notice") val notice: List<String>,
        @c_2("error_message") val blockNavigationMessage: String,
        @c_2("reward_message") val rewardMessage: CampaignRewardMessageResponseDto?,
        @c_2("input_url") val verificationUrl: String,
        @c_2("validate_url") val authorizationUrl: String,
        @c_2("current_registered") val currentRegistered: Int,
        @c_2("referral_inviter_limit") val referralInviterLimit: Int?,
    )
}
