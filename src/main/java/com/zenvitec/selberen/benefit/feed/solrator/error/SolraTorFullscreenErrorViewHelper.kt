/*
 * Extends the shared error helper for a fullscreen layout. The base class fills binding.errorView,
 * and each override calls the base method first and then shows the outer fullscreen layout, so the
 * content is set before it appears. The privacy policy link in the footer is wired once, at
 * construction.
 */
package com.zenvitec.selberen.benefit.feed.solrator.error

import android.view.View
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.presentation.feed.SelbeRenFeedTheme
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorFullscreenErrorViewBinding

internal class SolraTorFullscreenErrorViewHelper(
    selbeRenFeedTheme: SelbeRenFeedTheme,
    private val binding: ZenvitecFeedFragmentSolraTorFullscreenErrorViewBinding,
    internal val viewModel: SolraTorFragmentViewModel
) : SolraTorErrorViewHelper(selbeRenFeedTheme, binding.errorView, viewModel) {

    init {
        // The link keeps working whatever error is shown, since no show method touches it.
        binding.privacyPolicyFooter.privacyPolicyLink.setOnClickListener {
            viewModel.onPrivacyPolicyButtonClicked()
        }
    }

    /**
     * Hides only the outer layout. The inner error view keeps its content and visibility, so the
     * next show call reveals it as it was left.
     */
    fun hideFullscreenErrorView() {
        binding.layout.visibility = View.GONE
    }

    override fun showAgePolicyErrorView() {
        super.showAgePolicyErrorView()

        binding.layout.visibility = View.VISIBLE
    }

    override fun showCampaignErrorView(adError: AdError, retryCount: Int) {
        super.showCampaignErrorView(adError, retryCount)

        binding.layout.visibility = View.VISIBLE
    }

    override fun showNetworkErrorView(adError: AdError, retryCount: Int) {
        super.showNetworkErrorView(adError, retryCount)

        binding.layout.visibility = View.VISIBLE
    }

    override fun showPrivacyPolicyNotGrantedErrorView() {
        super.showPrivacyPolicyNotGrantedErrorView()

        binding.layout.visibility = View.VISIBLE
    }

    override fun showProfileNotSetErrorView() {
        super.showProfileNotSetErrorView()
        binding.layout.visibility = View.VISIBLE
    }

    override fun showServerErrorView() {
        super.showServerErrorView()
        binding.layout.visibility = View.VISIBLE
    }

    override fun showUnknownErrorView() {
        super.showUnknownErrorView()
        binding.layout.visibility = View.VISIBLE
    }
}
