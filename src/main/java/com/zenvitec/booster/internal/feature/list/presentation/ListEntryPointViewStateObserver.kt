/*
 * Acts as a callback that is called with each CampaignViewState and drives ListEntryPointFragment
 * to match it: loading view, the loaded entry points, or an error message resource.
 */
package com.zenvitec.booster.internal.feature.list.presentation

internal class ListEntryPointViewStateObserver(private val fragment: ListEntryPointFragment) :
    (ListEntryPointViewModel.CampaignViewState) -> Unit {

    override fun invoke(state: ListEntryPointViewModel.CampaignViewState) = with(fragment) {
        // Runs before every state so that leftovers from the previous state never sit alongside
        // the new view.
        clearPreviousViewState()
        when (state) {
            is ListEntryPointViewModel.CampaignViewState.Loading -> showLoadingView()
            is ListEntryPointViewModel.CampaignViewState.Loaded -> updateListEntryPointView(
                state.listEntryPoints
            )
            is ListEntryPointViewModel.CampaignViewState.Error -> showError(state.messageResId)
        }
    }
}
