/*
 * Picks one of three error screens for an error feed item by its ad error type and delegates the
 * drawing to SolraTorErrorViewHelper. Age-policy errors get their own view. Server, parameter and
 * empty-response errors get the campaign error view with the view model's retry count. The
 * remaining listed types are reported remotely and then shown as an unknown error.
 */
package com.zenvitec.selberen.benefit.feed.solrator.list.viewholder

import com.zenvitec.selberen.benefit.core.ad.AdError.AdErrorType
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.feed.solrator.error.SolraTorErrorViewHelper
import com.zenvitec.selberen.benefit.presentation.feed.SelbeRenFeedTheme
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorErrorViewBinding
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.lib.errortracker.BuzzRemoteLog

internal class ErrorViewHolder(
    selbeRenFeedTheme: SelbeRenFeedTheme,
    binding: ZenvitecFeedFragmentSolraTorErrorViewBinding,
    private val viewModel: SolraTorFragmentViewModel,
) : SolraTorListViewHolder(binding.root) {
    /**
     * Created once per holder over this holder's binding, so every bind redraws the same views.
     */
    private val errorViewHelper = SolraTorErrorViewHelper(selbeRenFeedTheme, binding, viewModel)

    override fun bind(item: FeedListItem, position: Int) {
        // Throws ClassCastException for any item that is not an ErrorView.
        val errorViewItem = item as FeedListItem.ErrorView

        when (errorViewItem.adError.adErrorType) {
            AdErrorType.GOOGLE_AGE_POLICY -> errorViewHelper.showAgePolicyErrorView()

            AdErrorType.SERVER_ERROR,
            AdErrorType.INVALID_PARAMETERS,
            AdErrorType.EMPTY_RESPONSE,
            -> errorViewHelper.showCampaignErrorView(errorViewItem.adError, viewModel.retryCount)

            AdErrorType.CONNECTION_TIMEOUT,
            AdErrorType.WAITING_FOR_RESPONSE,
            AdErrorType.PRIVACY_POLICY_NOT_ALLOWED,
            AdErrorType.NOT_INITIALIZED,
            AdErrorType.UNKNOWN,
            -> {
                // These types are sent to the remote error log before the generic view is shown.
                BuzzRemoteLog.sendUnknownError(BuzzRemoteLog.UnknownError("ErrorViewHolder", "bind error: ${errorViewItem.adError}"))
                errorViewHelper.showUnknownErrorView()
            }
        }
    }

    override fun unbind() {
    }

    companion object {
    }
}
