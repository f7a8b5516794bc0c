package com.zenvitec.booster.internal.feature.campaign.domain.service

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import io.reactivex.Single

interface CampaignActionService {
    fun participate(url: String, userId: String): Single<CampaignDetails>
}
