/*
 * Adapts two member list dialog handlers to a Kotlin one-argument function, chosen by kind. Kind 0
 * passes a PagingMemberData to onListSubmitted, and any other value passes a PartyMemberItem to
 * onMemberClicked; the handler's result is returned.
 */
package com.lorsatra.wplay.party.users.list;

import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem;

import kotlin.jvm.functions.Function1;

import paging.PagingMemberData;

public final class PartyMemberListCallback implements Function1 {
    public final int kind;

    public final PartyMemberListDialog dialog;

    public PartyMemberListCallback(PartyMemberListDialog partyMemberListDialog, int kind) {
        this.kind = kind;
        this.dialog = partyMemberListDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PartyMemberListDialog.onListSubmitted(this.dialog, (PagingMemberData) obj);
            default:
                return PartyMemberListDialog.onMemberClicked(this.dialog, (PartyMemberItem) obj);
        }
    }
}
