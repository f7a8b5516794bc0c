package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A campaign component that carries the action button of its campaign.
 */
internal abstract class ActionTypeCampaignComponent : CampaignComponent {
    abstract val action: CampaignAction
}
