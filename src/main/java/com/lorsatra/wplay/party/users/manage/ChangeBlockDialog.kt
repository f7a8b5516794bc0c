/*
 * Builds a ConfirmDialog that toggles whether a member's messages are hidden. The member's current
 * isBlock flag picks the texts: a blocked member gets the show title, description and release
 * button, and any other member gets the hide texts and apply button. The member travels with the
 * dialog under "data".
 */
package com.lorsatra.wplay.party.users.manage

import android.content.Context
import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem
import com.lorsatra.wplay.R
import com.lorsatra.wplay.party.ConfirmDialog

object ChangeBlockDialog {
    const val REQ_KEY = "ChangeBlockDialog"

    fun newInstance(context: Context, member: PartyMemberItem): ConfirmDialog {
        val memberName = member.getTailEllipsisMemberName()
        // All three isBlock checks must agree so that title, description and button describe one
        // action; for example, isBlock true gives the show title, show description and release.
        val title = context.getString(
            if (member.isBlock) R.string.party_member_message_show_title
            else R.string.party_member_message_hide_title,
            memberName
        )
        val subTitle = context.getString(
            if (member.isBlock) R.string.party_member_message_show_description
            else R.string.party_member_message_hide_description,
            memberName
        )
        val cancelMessage = context.getString(R.string.party_cancel)
        val confirmMessage = context.getString(
            if (member.isBlock) R.string.party_member_release else R.string.party_member_apply
        )

        val dialog = ConfirmDialog.newInstance(
            REQ_KEY,
            title,
            subTitle,
            cancelMessage,
            confirmMessage
        )
        dialog.arguments?.putParcelable("data", member)
        return dialog
    }
}
