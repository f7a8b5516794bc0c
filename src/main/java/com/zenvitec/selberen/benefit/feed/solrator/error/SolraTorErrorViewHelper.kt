/*
 * Fills one shared error view with the image, title, description and button text for a kind of
 * feed load failure, reports that failure through the view model's event tracker, and wires the
 * button to the view model's refresh. Each show method stands alone and overwrites what an earlier
 * call set. Errors with no retry hide the button, and the others make it visible again. An
 * observer on the view model's loading flag swaps the button label for a loading indicator while a
 * refresh started from the button is running. Subclasses can override the show methods to reveal
 * extra layout after the base content is set.
 */
package com.zenvitec.selberen.benefit.feed.solrator.error

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.presentation.MultipleClickGuard
import com.zenvitec.selberen.benefit.presentation.feed.SelbeRenFeedTheme
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorErrorViewBinding

/**
 * Handles UI logic that is same with fullscreen error view and default error view.
 */
internal open class SolraTorErrorViewHelper(
    private val selbeRenFeedTheme: SelbeRenFeedTheme,
    private val errorViewBinding: ZenvitecFeedFragmentSolraTorErrorViewBinding,
    private val viewModel: SolraTorFragmentViewModel,
) {
    /**
     * Every button listener sends its action through this one guard instance, so all error kinds
     * share it across calls.
     */
    private val clickGuard = MultipleClickGuard()

    /**
     * The observer is added right away, so the button follows the loading flag from construction
     * on. The attach listener then removes it on detach and adds it back on reattach, so its
     * lifetime tracks the window rather than a lifecycle owner.
     */
    init {
        // observeForever has no lifecycle owner, so this observer is registered only while the
        // error view is attached to a window and removed when it is detached.
        val showLoadingViewObserver = Observer<Boolean> { showLoadingView ->
                if (showLoadingView &&
                    viewModel.refreshButtonClicked
                ) {
                    // Loading counts only when the refresh button started it. For example,
                    // showLoadingView true with refreshButtonClicked false takes the else branch,
                    // so the button stays enabled with its label showing.
                    errorViewBinding.button.isEnabled = false
                    // INVISIBLE keeps the label's space, so the button does not collapse while the
                    // indicator shows.
                    errorViewBinding.buttonTextView.visibility = View.INVISIBLE
                    errorViewBinding.buttonLoadingView.visibility = View.VISIBLE
                } else {
                    errorViewBinding.button.isEnabled = true
                    errorViewBinding.buttonTextView.visibility = View.VISIBLE
                    errorViewBinding.buttonLoadingView.visibility = View.GONE
                }
            }
        viewModel.showLoadingView.observeForever(showLoadingViewObserver)
        errorViewBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                viewModel.showLoadingView.observeForever(showLoadingViewObserver)
            }

            override fun onViewDetachedFromWindow(v: View) {
                viewModel.showLoadingView.removeObserver(showLoadingViewObserver)
            }
        })
    }

    /**
     * This case offers no retry, so the button is hidden. Its text and any click listener set by
     * an earlier call are left as they were.
     */
    open fun showAgePolicyErrorView() {
        viewModel.biEventTracker.sendEvent_Error_ErrorView(AdError.AdErrorType.GOOGLE_AGE_POLICY.name)
        errorViewBinding.image.setImageDrawable(ContextCompat.getDrawable(applicationContext, selbeRenFeedTheme.agePolicyErrorImage))
        errorViewBinding.title.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_age_policy_error_title)
        errorViewBinding.description.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_age_policy_error_description)
        errorViewBinding.button.visibility = View.GONE
        errorViewBinding.layout.visibility = View.VISIBLE
    }

    /**
     * adError only supplies the event's type name. retryCount picks the text: 0, 1 and 2 select
     * the first, second and third variants, and any other value, negatives included, falls through
     * to the final variant. The title is the same for every count.
     */
    open fun showCampaignErrorView(adError: AdError, retryCount: Int) {
        viewModel.biEventTracker.sendEvent_Error_NoFillView(
            adError.adErrorType.name,
            retryCount,
            viewModel.getCurrentFilterName()
        )
        // The theme holds resource ids, not values: the image id goes to getDrawable and the
        // title, description and button ids go to getString.
        errorViewBinding.image.setImageDrawable(ContextCompat.getDrawable(applicationContext, selbeRenFeedTheme.noFillErrorImage))
        when (retryCount) {
            0 -> {
                errorViewBinding.title.text = applicationContext.getString(selbeRenFeedTheme.noFillErrorTitle)
                errorViewBinding.description.text = applicationContext.getString(selbeRenFeedTheme.noFillErrorDescription1st)
                errorViewBinding.buttonTextView.text = applicationContext.getString(selbeRenFeedTheme.noFillErrorButton1st)
            }
            1 -> {
                errorViewBinding.title.text = applicationContext.getString(selbeRenFeedTheme.noFillErrorTitle)
                errorViewBinding.description.text = applicationContext.getString(selbeRenFeedTheme.noFillErrorDescription2nd)
                errorViewBinding.buttonTextView.text = applicationContext.getString(selbeRenFeedTheme.noFillErrorButton2nd)
            }
            2 -> {
                errorViewBinding.title.text = applicationContext.getString(selbeRenFeedTheme.noFillErrorTitle)
                errorViewBinding.description.text = applicationContext.getString(selbeRenFeedTheme.noFillErrorDescription3rd)
                errorViewBinding.buttonTextView.text = applicationContext.getString(selbeRenFeedTheme.noFillErrorButton3rd)
            }
            else -> {
                // For the final text, filter index 0 picks the all-filter wording and any other
                // index picks the other-filters wording. For example, retryCount 4 with index 2
                // shows the FinalOtherFilters description and button.
                if (viewModel.getSelectedFilterIndex() == 0) {
                    errorViewBinding.title.text = applicationContext.getString(selbeRenFeedTheme.noFillErrorTitle)
                    errorViewBinding.description.text = applicationContext.getString(selbeRenFeedTheme.noFillErrorDescriptionFinalAllFilter)
                    errorViewBinding.buttonTextView.text = applicationContext.getString(selbeRenFeedTheme.noFillErrorButtonFinalAllFilter)
                } else {
                    errorViewBinding.title.text = applicationContext.getString(selbeRenFeedTheme.noFillErrorTitle)
                    errorViewBinding.description.text = applicationContext.getString(selbeRenFeedTheme.noFillErrorDescriptionFinalOtherFilters)
                    errorViewBinding.buttonTextView.text = applicationContext.getString(selbeRenFeedTheme.noFillErrorButtonFinalOtherFilters)
                }
            }
        }
        // A new listener replaces whatever an earlier show call set, so the button refreshes for
        // the error currently on screen.
        errorViewBinding.button.setOnClickListener {
            clickGuard.checkClickable(RefreshClickAction(this))
        }
        // Set visible explicitly because an earlier age-policy, profile or server view may have
        // set it GONE.
        errorViewBinding.button.visibility = View.VISIBLE
        errorViewBinding.layout.visibility = View.VISIBLE
    }

    /**
     * The event always reports CONNECTION_TIMEOUT, and adError is not read here. The title changes
     * at count 2 and again for any other count above 2 or below 0, while the button label stays
     * the same for 0 through 2.
     */
    open fun showNetworkErrorView(adError: AdError, retryCount: Int) {
        viewModel.biEventTracker.sendEvent_Error_ErrorView(AdError.AdErrorType.CONNECTION_TIMEOUT.name)
        errorViewBinding.image.setImageDrawable(ContextCompat.getDrawable(applicationContext, selbeRenFeedTheme.networkErrorImage))
        when (retryCount) {
            0 -> {
                errorViewBinding.title.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_title)
                errorViewBinding.description.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_description_1st)
                errorViewBinding.buttonTextView.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_button)
            }
            1 -> {
                errorViewBinding.title.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_title)
                errorViewBinding.description.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_description_2nd)
                errorViewBinding.buttonTextView.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_button)
            }
            2 -> {
                errorViewBinding.title.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_title_3rd)
                errorViewBinding.description.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_description_3rd)
                errorViewBinding.buttonTextView.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_button)
            }
            else -> {
                errorViewBinding.title.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_title_final)
                errorViewBinding.description.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_description_final)
                errorViewBinding.buttonTextView.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_button_final)
            }
        }
        errorViewBinding.button.setOnClickListener {
            clickGuard.checkClickable(RefreshRetryAction(this))
        }
        errorViewBinding.button.visibility = View.VISIBLE
        errorViewBinding.layout.visibility = View.VISIBLE
    }

    /**
     * Unlike the campaign and network views, the text does not depend on a retry count. The button
     * uses RefreshClickAction, as the campaign view does.
     */
    open fun showPrivacyPolicyNotGrantedErrorView() {
        viewModel.biEventTracker.sendEvent_Error_ErrorView(AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED.name)
        errorViewBinding.image.setImageDrawable(ContextCompat.getDrawable(applicationContext, selbeRenFeedTheme.privacyPolicyErrorImage))
        errorViewBinding.title.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_privacy_policy_error_title)
        errorViewBinding.description.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_privacy_policy_error_description)
        errorViewBinding.buttonTextView.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_privacy_policy_error_button)
        errorViewBinding.button.setOnClickListener {
            clickGuard.checkClickable(RefreshClickAction(this))
        }
        errorViewBinding.button.visibility = View.VISIBLE
        errorViewBinding.layout.visibility = View.VISIBLE
    }

    /**
     * The event name is a literal string rather than an AdError type name. The button is hidden
     * because no retry is offered.
     */
    open fun showProfileNotSetErrorView() {
        viewModel.biEventTracker.sendEvent_Error_ErrorView("USER_PROFILE_NOT_SET")
        errorViewBinding.image.setImageDrawable(ContextCompat.getDrawable(applicationContext, selbeRenFeedTheme.userProfileErrorImage))
        errorViewBinding.title.text = applicationContext.getString(selbeRenFeedTheme.userProfileErrorTitle)
        errorViewBinding.description.text = applicationContext.getString(selbeRenFeedTheme.userProfileErrorDescription)
        errorViewBinding.button.visibility = View.GONE
        errorViewBinding.layout.visibility = View.VISIBLE
    }

    open fun showServerErrorView() {
        // No retry is offered here either, so the button is hidden and its label is not updated.
        viewModel.biEventTracker.sendEvent_Error_ErrorView(AdError.AdErrorType.SERVER_ERROR.name)
        errorViewBinding.image.setImageDrawable(ContextCompat.getDrawable(applicationContext, selbeRenFeedTheme.serverErrorImage))
        errorViewBinding.title.text = applicationContext.getString(selbeRenFeedTheme.serverErrorTitle)
        errorViewBinding.description.text = applicationContext.getString(selbeRenFeedTheme.serverErrorDescription)
        errorViewBinding.button.visibility = View.GONE
        errorViewBinding.layout.visibility = View.VISIBLE
    }

    /**
     * The button uses RefreshRetryAction, as the network view does.
     */
    open fun showUnknownErrorView() {
        viewModel.biEventTracker.sendEvent_Error_ErrorView(AdError.AdErrorType.UNKNOWN.name)
        errorViewBinding.image.setImageDrawable(ContextCompat.getDrawable(applicationContext, selbeRenFeedTheme.unknownErrorImage))
        errorViewBinding.title.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_unknown_error_title)
        errorViewBinding.description.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_unknown_error_description)
        errorViewBinding.buttonTextView.text = applicationContext.getString(R.string.zenvitec_feed_benefit_hub_unknown_error_button)
        errorViewBinding.button.visibility = View.VISIBLE
        errorViewBinding.layout.visibility = View.VISIBLE
        errorViewBinding.button.setOnClickListener {
            clickGuard.checkClickable(RefreshRetryAction(this))
        }
    }

    /**
     * Both action classes forward to onRefreshButtonClicked in the same way. They differ only in
     * type, which is what the click guard receives.
     */
    private class RefreshClickAction(private val helper: SolraTorErrorViewHelper) : () -> Unit {
        fun onRefreshClicked() {
            helper.viewModel.onRefreshButtonClicked()
        }

        override fun invoke() {
            onRefreshClicked()
        }
    }

    private class RefreshRetryAction(private val helper: SolraTorErrorViewHelper) : () -> Unit {
        fun onRefreshClicked() {
            helper.viewModel.onRefreshButtonClicked()
        }

        override fun invoke() {
            onRefreshClicked()
        }
    }

    companion object {
        /**
         * This is a getter rather than a stored value, so the context is fetched from the
         * SelbeRenBenefitBase singleton on each access. Strings and drawables therefore resolve
         * against the application context, not an activity theme.
         */
        private val applicationContext: Context
            get() = SelbeRenBenefitBase.getInstance().core.applicationContext
    }
}
