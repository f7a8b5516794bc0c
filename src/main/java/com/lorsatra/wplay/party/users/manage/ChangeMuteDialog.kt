/*
 * Builds a ConfirmDialog that toggles a member's mute state. The current isMuted flag picks the
 * texts: a muted member gets the unmute title, description and release button, and any other
 * member gets the mute texts and apply button. The member is attached to the dialog under "data".
 */
package com.lorsatra.wplay.party.users.manage

import android.content.Context
import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem
import com.lorsatra.wplay.R
import com.lorsatra.wplay.party.ConfirmDialog

object ChangeMuteDialog {
    const val REQ_KEY = "ChangeMuteDialog"

    fun newInstance(context: Context, member: PartyMemberItem): ConfirmDialog {
        val memberName = member.getTailEllipsisMemberName()
        // This uses the same isMuted test as the description and confirm text, so title, body and
        // button always describe the same action.
        val title = context.getString(
            if (member.isMuted) R.string.party_member_message_unmute_title
            else R.string.party_member_message_mute_title,
            memberName
        )
        val subTitle = context.getString(
            if (member.isMuted) R.string.party_member_message_unmute_description
            else R.string.party_member_message_mute_description,
            memberName
        )
        val cancelMessage = context.getString(R.string.party_cancel)
        val confirmMessage = context.getString(
            if (member.isMuted) R.string.party_member_release else R.string.party_member_apply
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
