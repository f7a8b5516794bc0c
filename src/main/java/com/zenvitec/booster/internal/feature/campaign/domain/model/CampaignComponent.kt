package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * One block of a campaign page; each kind is rendered by its own component view.
 */
interface CampaignComponent
