/*
 * Sends a user's participation action for a campaign to the given URL through the network API. The
 * response's own toSingleModel conversion is then flattened into campaign details, so an error
 * from that inner Single becomes the returned Single's error.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single

internal class CampaignActionServiceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
) : CampaignActionService {
    override fun participate(
        url: String,
        userId: String,
    ): Single<CampaignDetails> {
        return buzzBoosterApi.sendCampaignAction(
            url,
            userId,
        ).flatMap { it.toSingleModel() }
    }
}
