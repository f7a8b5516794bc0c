package com.lorsatra.wplay.party.users.manage

import android.content.Context
import com.lorsatra.wplay.R
import com.lorsatra.wplay.party.ConfirmDialog

/**
 * Single-button error notice: empty cancel text and false as the sixth argument; no member is
 * attached.
 */
object PartyErrorConfirmDialog {
    const val REQ_KEY = "PartyErrorConfirmDialog"

    /**
     * Title and subtitle arrive already localized from the caller.
     */
    fun newInstance(context: Context, title: String, subTitle: String): ConfirmDialog {
        val confirmMessage = context.getString(R.string.you_know)

        val dialog = ConfirmDialog.newInstance(
            REQ_KEY,
            title,
            subTitle,
            "",
            confirmMessage,
            false,
        )

        return dialog
    }
}
