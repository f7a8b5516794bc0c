/*
 * Holds a stamp campaign's data as one campaign component: images, missions, notice, nested
 * components and participation fields.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class StampCampaignComponent(
    val campaignInfo: CampaignInfo?,
    val mainImageUrl: String?,
    val subImageUrl: String?,
    val missions: List<Mission>,
    val columnCount: Int,
    val notice: Notice?,
    val components: List<Component>,
    val participated: Boolean?,
    val participateUrl: String?,
    val participateButtonText: String?,
) : CampaignComponent {
    /**
     * One mission; unlike most outer fields, none of its values are nullable.
     */
    data class Mission(
        val id: Int,
        val name: String,
        val iconUrl: String,
    )
}
