/*
 * Builds CampaignViewModel for a ViewModelProvider, passing in the use cases, action service and
 * user id it received through its constructor. It supports only requests that CampaignViewModel
 * can satisfy and throws for any other class.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

/**
 * Scoped per user, so every model it creates gets the same userId.
 */
@UserScope
internal class CampaignViewModelFactory(
    private val fetchCampaign: FetchCampaign,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val campaignActionService: CampaignActionService,
    @param:UserId private val userId: String,
    private val updateCampaignPageState: UpdateCampaignPageState,
    private val fetchCampaignPageState: FetchCampaignPageState,
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast holds because the check above ensures modelClass is CampaignViewModel or
     * one of its supertypes; for example, a request for ViewModel::class.java also returns a
     * CampaignViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CampaignViewModel::class.java)) {
            return CampaignViewModel(
                fetchCampaign = fetchCampaign,
                fetchBuzzBoosterConfig = fetchBuzzBoosterConfig,
                campaignActionService = campaignActionService,
                userId = userId,
                updateCampaignPageState = updateCampaignPageState,
                fetchCampaignPageState = fetchCampaignPageState,
            ) as T
        }

        // Thrown for any class that CampaignViewModel cannot be assigned to.
        throw IllegalArgumentException()
    }
}
