package com.zenvitec.selberen.benefit.feed.solrator

import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager

/**
 * Answer of the consent bottom sheet opened by SolraTorFragment. The grant/revoke handling itself
 * runs in PrivacyPolicyListener; here only the sheet is marked closed.
 */
internal class PrivacyPolicyConsentListener(
    private val fragment: SolraTorFragment,
) : PrivacyPolicyManager.ConsentListener {
    override fun onResult(canAllocateAd: Boolean) {
        fragment.viewModel.setPrivacyPolicyBottomSheetShown(false)
    }
}
