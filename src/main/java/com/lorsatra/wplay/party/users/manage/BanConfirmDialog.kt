/*
 * Builds a ConfirmDialog asking whether to ban one party member. The title and description carry
 * the member's tail-ellipsized name, the cancel and ban button texts are fixed, and the dialog
 * uses the BanConfirmDialog request key.
 */
package com.lorsatra.wplay.party.users.manage

import android.content.Context
import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem
import com.lorsatra.wplay.R
import com.lorsatra.wplay.party.ConfirmDialog

object BanConfirmDialog {
    const val REQ_KEY = "BanConfirmDialog"

    fun newInstance(context: Context, member: PartyMemberItem): ConfirmDialog {
        val memberName = member.getTailEllipsisMemberName()
        val title = context.getString(R.string.party_member_ban_title, memberName)
        val subTitle = context.getString(R.string.party_member_ban_description, memberName)
        val cancelMessage = context.getString(R.string.party_cancel)
        val confirmMessage = context.getString(R.string.party_member_ban)

        val dialog = ConfirmDialog.newInstance(
            REQ_KEY,
            title,
            subTitle,
            cancelMessage,
            confirmMessage
        )
        // The safe call attaches the member under "data" only if ConfirmDialog.newInstance left an
        // arguments bundle on the dialog.
        dialog.arguments?.putParcelable("data", member)
        return dialog
    }
}
