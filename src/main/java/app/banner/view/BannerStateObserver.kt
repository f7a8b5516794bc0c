/*
 * Renders each BannerViewState on the fragment and reports it to the view model's listener, when
 * one is set. Loading shows the loading view, Loaded fills the banner list with its swipe
 * interval, and Error shows the message view.
 */
package app.banner.view

import com.zenvitec.booster.external.BannerFragment
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel

internal class BannerStateObserver(private val fragment: BannerFragment) :
    (BannerViewModel.BannerViewState) -> Unit {

    override fun invoke(state: BannerViewModel.BannerViewState) {
        fragment.renderState(state)
    }

    private fun BannerFragment.renderState(state: BannerViewModel.BannerViewState) {
        when (state) {
            is BannerViewModel.BannerViewState.Loading -> {
                showLoadingView()
                viewModel.listener?.onLoading()
            }

            is BannerViewModel.BannerViewState.Loaded -> {
                updateBannerListView(
                    banners = state.banners,
                    autoSwipeIntervalMillis = state.autoSwipeIntervalMillis,
                )

                // A Loaded state with no banners is still drawn, but it is reported to the
                // listener as an error, not a success.
                if (state.banners.isEmpty()) {
                    viewModel.listener?.onError()
                } else {
                    viewModel.listener?.onSuccess()
                }
            }

            is BannerViewModel.BannerViewState.Error -> {
                // An error and an empty Loaded state both end in onError, so the listener cannot
                // tell them apart.
                showErrorView(state.messageResId)
                viewModel.listener?.onError()
            }
        }
    }
}
