/*
 * Serves campaign data by pairing a remote source with a local store of per-campaign page state.
 * Fetching a campaign by id goes to the remote source and, on success, hands the result to the
 * local store, while fetching by type uses the remote source only. Page state is read from and
 * written to the local store, and a fresh default is built when nothing is stored.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.repository

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource
import io.reactivex.Single

internal class CampaignRepositoryImpl(
    private val remoteDataSource: RemoteCampaignDataSource,
    private val localDataSource: LocalCampaignDataSource,
) : CampaignRepository {
    override fun fetchCampaign(
        userId: String,
        campaignId: String,
    ): Single<Campaign> {
        // The local write runs only on a successful emission and before subscribers receive the
        // campaign. An error skips it, so stored page state is left as it was.
        return remoteDataSource.fetchCampaign(userId, campaignId)
            .doOnSuccess {
                localDataSource.updateCampaignPageState(it)
            }
    }

    override fun fetchCampaignPageState(campaignId: String): Single<CampaignPageState> {
        // The local read happens on each subscription, not when this method is called. A missing
        // entry becomes CampaignPageState(campaignId) instead of an error.
        return Single.create { emitter ->
            val campaignPageState = localDataSource.fetchCampaignPageState(campaignId) ?: CampaignPageState(campaignId)
            emitter.onSuccess(campaignPageState)
        }
    }

    override fun updateCampaignPageState(campaignPageState: CampaignPageState) {
        localDataSource.updateCampaignPageState(campaignPageState)
    }

    override fun fetchCampaign(
        userId: String,
        campaignType: CampaignType,
    ): Single<Campaign> {
        return remoteDataSource.fetchCampaign(userId, campaignType)
    }
}
