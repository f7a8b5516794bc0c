/*
 * Saves one CampaignPageState through CampaignRepository.updateCampaignPageState; the call is
 * synchronous, returns nothing, and leaves merging with existing states to the repository.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import javax.inject.Inject

class UpdateCampaignPageState @Inject constructor(
    private val campaignRepository: CampaignRepository,
) {
    operator fun invoke(campaignPageState: CampaignPageState) {
        campaignRepository.updateCampaignPageState(campaignPageState)
    }
}
