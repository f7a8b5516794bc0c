package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A component of a type this version does not know; it is skipped when the page is rendered.
 */
object UnknownCampaignComponent : CampaignComponent
