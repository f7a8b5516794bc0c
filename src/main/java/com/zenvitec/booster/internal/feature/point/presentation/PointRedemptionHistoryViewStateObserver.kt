package com.zenvitec.booster.internal.feature.point.presentation

/**
 * Maps each state from PointRedemptionHistoryViewModel onto a fragment call. Loading shows the
 * loading view. Loaded passes the accumulated items and the brand color theme to the list handler.
 * Error shows the error view. Because the when is exhaustive over the sealed class, adding a new
 * state requires a new branch here.
 */
internal class PointRedemptionHistoryViewStateObserver(private val fragment: PointRedemptionHistoryFragment) : (PointRedemptionHistoryViewModel.ViewState) -> Unit {
    override fun invoke(state: PointRedemptionHistoryViewModel.ViewState) {
        handleViewState(state)
    }

    private fun handleViewState(state: PointRedemptionHistoryViewModel.ViewState) {
        when (state) {
            is PointRedemptionHistoryViewModel.ViewState.Loading -> {
                fragment.handleLoadingView()
            }
            is PointRedemptionHistoryViewModel.ViewState.Loaded -> {
                fragment.handlePointRedemptionHistoryListView(state.items, state.brandColorTheme)
            }
            is PointRedemptionHistoryViewModel.ViewState.Error -> {
                fragment.handleErrorView()
            }
        }
    }
}
