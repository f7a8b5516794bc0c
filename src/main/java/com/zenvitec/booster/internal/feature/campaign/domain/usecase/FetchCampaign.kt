/*
 * Loads one Campaign for a user through CampaignRepository, either by campaign type or by campaign
 * id, returning the repository's Single unchanged.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import com.zenvitec.booster.internal.feature.user.di.UserScope
import io.reactivex.Single
import javax.inject.Inject

@UserScope
class FetchCampaign @Inject constructor(
    private val campaignRepository: CampaignRepository,
) {
    operator fun invoke(userId: String, campaignType: CampaignType): Single<Campaign> {
        return campaignRepository.fetchCampaign(userId, campaignType)
    }

    /**
     * Chosen when the second argument is a String; it takes campaignId first but passes userId
     * first, matching the repository's parameter order.
     */
    operator fun invoke(campaignId: String, userId: String): Single<Campaign> {
        return campaignRepository.fetchCampaign(userId, campaignId)
    }
}
