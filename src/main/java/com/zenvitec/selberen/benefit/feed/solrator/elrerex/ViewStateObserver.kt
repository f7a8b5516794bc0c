/*
 * Maps each view model state to rendering calls on the activity, and acts as a plain function so
 * it can be passed wherever a (ViewState) -> Unit observer is taken. Loaded and revival states
 * hand rendering to the activity. Errors become a toast or a full-screen layout, depending on what
 * is already shown, and loading picks a spinner. The interstitial state starts the first ad loader
 * behind a click-blocking overlay, and the consecutive reward state may first show revival text
 * under that same overlay.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import android.view.View

import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexState
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivityViewModel.ViewState
import com.zenvitec.selberen.benefit.presentation.feed.R

internal class ViewStateObserver(private val activity: ElreRexActivity) : (ViewState) -> Unit {

    override fun invoke(newViewState: ViewState) {
        onStateChanged(newViewState)
    }

    fun onStateChanged(newViewState: ViewState) {
        when (newViewState) {
            is ViewState.LoadedWithRevivalTutorial -> {
                activity.renderRevivalTutorial(newViewState.detail, newViewState.ad)
            }

            is ViewState.Loaded -> {
                activity.renderLoaded(
                    newViewState.detail,
                    newViewState.ad,
                    newViewState.cpcAd
                )

                val detail = newViewState.detail
                // today is 1-based, so today = 3 reads states[2]; the covi ad is shown only when
                // today's entry is already REWARDED.
                val todayStateTypeReceived =
                    detail.states[detail.today - 1] == ElreRexState.REWARDED
                if (todayStateTypeReceived) {
                    newViewState.coviAd?.let {
                        activity.showCoviAd(it)
                    }
                }
            }

            is ViewState.Error -> {
                // With content already on screen a toast is enough; otherwise there is nothing to
                // show behind it, so the full-screen error layout is used.
                if (activity.binding.contentView.visibility == View.VISIBLE) {
                    activity.showErrorToast(newViewState.errorType)
                } else {
                    activity.showFullscreenErrorLayout(newViewState.errorType)
                }
            }

            ViewState.Loading -> {
                // On the error screen the retry button shows its own spinner and is disabled
                // against repeat taps; otherwise the general loading view appears unless the
                // attend button's spinner is already showing.
                if (activity.binding.solraTorErrorView.root.visibility == View.VISIBLE) {
                    activity.binding.solraTorErrorView.buttonLoadingView.visibility =
                        View.VISIBLE
                    activity.binding.solraTorErrorView.buttonTextView.visibility =
                        View.INVISIBLE
                    activity.binding.solraTorErrorView.button.isEnabled = false
                } else if (activity.binding.attendButtonLoadingView.visibility != View.VISIBLE) {
                    activity.binding.loadingView.visibility = View.VISIBLE
                }
            }

            is ViewState.ShowInterstitialVideoAd -> {
                // Consume clicks on the dim overlay so they don't reach the views below
                activity.dimView.setOnClickListener { }
                // Removing before adding puts the overlay on top of root's other children and
                // keeps it from being added while it still has a parent, which addView rejects.
                activity.binding.root.removeView(activity.dimView)
                activity.binding.root.addView(activity.dimView)

                // With no loaders the overlay is taken down at once and the state is reported as a
                // video ad error.
                if (activity.interstitialAdLoaders.isEmpty()) {
                    activity.binding.root.removeView(activity.dimView)

                    val errorMessage =
                        activity.getString(R.string.zenvitec_feed_lucky_box_error_message_try_again)
                    activity.showToast(errorMessage, null)

                    activity.viewModel.onVideoAdError()
                } else {
                    activity.pendingRequestCount = 0
                    activity.interstitialAdLoaders[0].requestAd()
                }
            }

            is ViewState.AfterAttendance -> {
                activity.animateToAfterAttendLayout(
                    newViewState.detail,
                    newViewState.coviAd,
                    newViewState.cpcAd,
                )
            }

            is ViewState.ShowConsecutiveReward -> {
                val revivalText =
                    newViewState.elreRexDetail.revivalText
                var handledRevivalTooltip = false

                if (revivalText != null) {
                    // Consume clicks on the dim overlay so they don't reach the views below
                    activity.dimView.setOnClickListener { }
                    activity.binding.root.removeView(activity.dimView)
                    activity.binding.root.addView(activity.dimView)

                    // Rendering the reward and removing the overlay happen in the block passed to
                    // showToast, not here.
                    activity.showToast(revivalText) {
                        activity.renderConsecutiveReward(newViewState.elreRexDetail)
                        activity.binding.root.removeView(activity.dimView)
                    }

                    handledRevivalTooltip = true
                }

                // Without revival text the reward renders at once, with no overlay.
                if (!handledRevivalTooltip) {
                    activity.renderConsecutiveReward(newViewState.elreRexDetail)
                }
            }
        }
    }
}
