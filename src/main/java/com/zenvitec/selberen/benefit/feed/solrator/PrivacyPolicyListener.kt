/*
 * Handles the closing of the privacy policy bottom sheet. It tells the view model the sheet is
 * gone and whether consent was granted or revoked, then sends the matching BI event.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyEventListener

internal class PrivacyPolicyListener(
    private val fragment: SolraTorFragment,
) : PrivacyPolicyEventListener {
    /**
     * Handle privacy policy bottom sheet close event for Benefit Hub.
     */
    override fun onUpdated(accepted: Boolean) {
        // The shown flag is cleared first for both outcomes, before the grant or revoke call runs.
        fragment.viewModel.setPrivacyPolicyBottomSheetShown(false)
        if (accepted) {
            fragment.viewModel.onPrivacyPolicyGranted()
            fragment.viewModel.biEventTracker.sendEvent_PrivacyPolicy_PrivacyPolicyAgree()
        } else {
            fragment.viewModel.onPrivacyPolicyRevoked()
            fragment.viewModel.biEventTracker.sendEvent_PrivacyPolicy_PrivacyPolicyClose()
        }
    }
}
