/*
 * An attendance campaign model with an action and an optional image, calendar, notice and reward
 * message.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class AttendanceCampaignComponent(
    val campaignInfo: CampaignInfo,
    val imageUrl: String?,
    override val action: CampaignAction,
    val calendar: Calendar?,
    val notice: Notice?,
    val rewardMessage: CampaignRewardMessage?
) : ActionTypeCampaignComponent()
