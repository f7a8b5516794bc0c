/*
 * Forwards the Yes and No dismissals of the ad-id-changed dialog to the fragment's view model,
 * which decides what follows; no other handling happens here.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import com.zenvitec.selberen.benefit.feed.solrator.adid.AdIdChangedDialog

internal class AdIdChangedListener(private val fragment: SolraTorFragment) : AdIdChangedDialog.AdIdChangedDialogListener {
    override fun onAdIdChangedDialogDismissedWithNo() {
        fragment.viewModel.onAdIdChangedDialogClosedWithNo()
    }

    override fun onAdIdChangedDialogDismissedWithYes() {
        fragment.viewModel.onAdIdChangedDialogClosedWithYes()
    }
}
