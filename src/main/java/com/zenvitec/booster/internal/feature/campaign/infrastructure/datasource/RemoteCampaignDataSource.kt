/*
 * Fetches a Campaign from BuzzBoosterApi, sending the injected app key on both paths, either by
 * campaign id or by campaign type. Each response DTO is converted with toSingleModel inside
 * flatMap, so a conversion failure surfaces as the Single's error.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.toSingleModel
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single
import javax.inject.Inject

internal class RemoteCampaignDataSource @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
){
    fun fetchCampaign(userId: String, campaignId: String): Single<Campaign> =
        buzzBoosterApi.fetchCampaign(appKey, campaignId, userId)
                .flatMap { it.toSingleModel() }

    /**
     * Sends the enum constant's name, then builds the Campaign from the response id and its nested
     * page details.
     */
    fun fetchCampaign(userId: String, campaignType: CampaignType): Single<Campaign> =
        buzzBoosterApi.fetchCampaignWithType(appKey, campaignType.name, userId)
                .flatMap { dto -> dto.campaignPageResponseDto.toSingleModel().map { campaignDetails -> Campaign(dto.id, campaignDetails) } }
}
