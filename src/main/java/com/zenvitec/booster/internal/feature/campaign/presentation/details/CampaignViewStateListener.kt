/*
 * Renders each CampaignViewModel.ViewState it is invoked with by passing the loading flag, the
 * error flag and the selected campaign with its page-entry flag to the activity, in that order.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import kotlin.jvm.functions.Function1

internal class CampaignViewStateListener(private val activity: CampaignActivity) :
    Function1<CampaignViewModel.ViewState, Unit> {
    override fun invoke(viewState: CampaignViewModel.ViewState) = renderViewState(viewState)

    private fun renderViewState(viewState: CampaignViewModel.ViewState) {
        activity.handleLoadingView(viewState.loading)
        activity.setErrorVisible(viewState.error)
        activity.handleSelectedCampaignView(viewState.campaignConfigPair, viewState.wasEnteredPage)
    }
}
