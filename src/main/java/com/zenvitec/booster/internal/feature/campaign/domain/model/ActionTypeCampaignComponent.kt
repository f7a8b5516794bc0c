package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A campaign component that carries the action button of its campaign.
 */
abstract class ActionTypeCampaignComponent : CampaignComponent {
    abstract val action: CampaignAction
}
