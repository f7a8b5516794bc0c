/*
 * Adapts ReferralActivity into a function over view states, running its reset step before its
 * handler for every state.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

internal class ViewStateRenderer(private val activity: ReferralActivity) :
    (ReferralViewModel.ViewState) -> Unit {

    override fun invoke(viewState: ReferralViewModel.ViewState) {
        activity.resetViewStateBeforeHandleViewState()
        activity.handleViewState(viewState)
    }
}
