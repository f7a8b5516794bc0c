/*
 * Reads the stored page state for one campaign id by delegating to
 * CampaignRepository.fetchCampaignPageState and returning its Single as is, so empty and error
 * outcomes are the repository's.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import io.reactivex.Single
import javax.inject.Inject

class FetchCampaignPageState @Inject constructor(
    private val campaignRepository: CampaignRepository,
) {
    operator fun invoke(campaignId: String): Single<CampaignPageState> {
        return campaignRepository.fetchCampaignPageState(campaignId)
    }
}
