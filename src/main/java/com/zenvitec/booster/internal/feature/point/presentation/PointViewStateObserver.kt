package com.zenvitec.booster.internal.feature.point.presentation

/**
 * Forwards every PointViewModel state unchanged to the fragment, which does all the branching.
 */
internal class PointViewStateObserver(private val fragment: PointFragment) : (PointViewModel.ViewState) -> Unit {
    override fun invoke(state: PointViewModel.ViewState) {
        fragment.handleViewState(state)
    }
}
