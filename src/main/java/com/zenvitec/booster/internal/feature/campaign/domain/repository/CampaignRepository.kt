package com.zenvitec.booster.internal.feature.campaign.domain.repository

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import io.reactivex.Single

interface CampaignRepository {
    fun fetchCampaign(userId: String, campaignId: String): Single<Campaign>

    fun fetchCampaign(userId: String, campaignType: CampaignType): Single<Campaign>

    fun fetchCampaignPageState(campaignId: String): Single<CampaignPageState>

    fun updateCampaignPageState(campaignPageState: CampaignPageState)
}
