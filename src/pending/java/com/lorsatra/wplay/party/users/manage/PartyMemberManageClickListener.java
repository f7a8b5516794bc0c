/*
 * Routes a click on a member manage action to the dialog handler picked by kind, always for the
 * member fixed at construction. Kind 0 calls onMessageHideClick, 1 calls onMessageMuteClick and
 * any other value calls onMemberBanClick; each handler receives the dialog, the member and the
 * clicked view.
 */
package com.lorsatra.wplay.party.users.manage;

import android.view.View;

import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem;

public final class PartyMemberManageClickListener implements View.OnClickListener {
    public final int kind;

    public final PartyMemberManageDialog dialog;

    public final PartyMemberItem member;

    public PartyMemberManageClickListener(PartyMemberManageDialog partyMemberManageDialog, PartyMemberItem partyMemberItem, int kind) {
        this.kind = kind;
        this.dialog = partyMemberManageDialog;
        this.member = partyMemberItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PartyMemberManageDialog.onMessageHideClick(this.dialog, this.member, view);
                return;
            case 1:
                PartyMemberManageDialog.onMessageMuteClick(this.dialog, this.member, view);
                return;
            default:
                PartyMemberManageDialog.onMemberBanClick(this.dialog, this.member, view);
                return;
        }
    }
}
