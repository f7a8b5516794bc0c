/*
 * Relays the booster banner's loading, success and error callbacks to the fragment's view model,
 * logging each at debug level first under the fragment's tag.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class BoosterBannerListener(private val fragment: SolraTorFragment) : BannerFragmentListener {
    /**
     * Each callback reads fragment.viewModel at call time, so the view model must be reachable
     * whenever the banner reports.
     */
    override fun onError() {
        BuzzLog.d(TAG, "Booster banner onError. Hide booster banner.")
        fragment.viewModel.boosterBannerOnError()
    }

    override fun onLoading() {
        BuzzLog.d(TAG, "Booster banner onLoading")
        fragment.viewModel.boosterBannerOnLoading()
    }

    override fun onSuccess() {
        BuzzLog.d(TAG, "Booster banner onSuccess")
        fragment.viewModel.boosterBannerOnSuccess()
    }

    companion object {
        /**
         * Shares the fragment's tag so these lines log under SolraTorFragment.
         */
        private const val TAG = "SolraTorFragment"
    }
}
