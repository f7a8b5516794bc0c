/*
 * Turns one generic one-argument callback into 21 typed BaseChatFragment handlers: the constructor
 * fixes the index, and invoke casts the untyped argument to the type that case's handler expects
 * before calling it. Each handler's return value is returned as is. Volume, participant count,
 * playback events, chat list updates, input and waiting states, share lists, member clicks, exits
 * and dialogs all flow through this single switch.
 */
package com.lorsatra.wplay.party.chat;

import app.common.handler.PositionData;

import kotlin.Unit;

import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem;
import com.lorsatra.wplay.core.view.text.FormatString;
import com.lorsatra.wplay.party.SendbirdError;
import com.lorsatra.wplay.party.interact.PlayControlData;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared one-argument callback; index selects which fragment handler runs.
public final class BaseChatFragmentUnaryAdapter
        implements Function1 {
    /**
     * Chosen once per instance; the case numbering below is the only link between an index and its
     * handler, so renumbering a case silently redirects existing instances.
     */
    public final int index;
    public final BaseChatFragment fragment;
    public BaseChatFragmentUnaryAdapter(final BaseChatFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(final Object p) {
        switch (index) {
            case 0:
                // Each cast must match what the producer emits; a mismatched type throws
                // ClassCastException at the cast, before the handler runs.
                return BaseChatFragment.setIndicatorVolumeFromChannel(fragment, (Integer) p);
            case 1:
                return BaseChatFragment.setParticipantSize(fragment, (Integer) p);
            case 2:
                // Unit carries no data, so cases 2 and 17 act as pure signals and the argument is
                // only cast, never read.
                return BaseChatFragment.refreshChatData(fragment, (Unit) p);
            case 3:
                // Cases 3, 4 and 6 take specific PlayControlData subtypes, while case 11 accepts
                // the general PlayControlData type.
                return BaseChatFragment.sendPlayPauseEvent(fragment, (PlayControlData.PlayPause) p);
            case 4:
                return BaseChatFragment.sendSeekEvent(fragment, (PlayControlData.SeekTime) p);
            case 5:
                return BaseChatFragment.sendPositionEvent(fragment, (PositionData) p);
            case 6:
                return BaseChatFragment.sendOtherContentEvent(fragment, (PlayControlData.OtherContent) p);
            case 7:
                return BaseChatFragment.submitChatList(fragment, (List) p);
            case 8:
                return BaseChatFragment.handleCommentaryChannelState(fragment, (Boolean) p);
            case 9:
                return BaseChatFragment.setPartyWaitingState(fragment, (Boolean) p);
            case 10:
                return BaseChatFragment.applyChatInputState(fragment, (Boolean) p);
            case 11:
                return BaseChatFragment.sendPlayControlEvent(fragment, (PlayControlData) p);
            case 12:
                // Unboxing to a primitive here means a null argument throws NullPointerException
                // in this adapter rather than inside the handler.
                final boolean booleanValue = (Boolean) p;
                return BaseChatFragment.onVolumePanelHiddenChanged(fragment, booleanValue);
            case 13:
                return BaseChatFragment.getCustomShareAppList(fragment, (List) p);
            case 14:
                return BaseChatFragment.onPartyMemberClick(fragment, (PartyMemberItem) p);
            case 15:
                // Cases 15 and 16 both unbox an Integer; 15 passes it to the resource-message exit
                // path, 16 to the plain-message one.
                final int intValue = (Integer) p;
                return BaseChatFragment.exitPartyWithResMessage(fragment, intValue);
            case 16:
                final int intValue2 = (Integer) p;
                return BaseChatFragment.exitPartyWithMessage(fragment, intValue2);
            case 17:
                return BaseChatFragment.showExitedDialog(fragment, (Unit) p);
            case 18:
                return BaseChatFragment.showSendbirdErrorDialog(fragment, (SendbirdError) p);
            case 19:
                return BaseChatFragment.showFormatMessage(fragment, (FormatString) p);
            // Index 20 and any unlisted index end here; like case 19 it takes a FormatString, but
            // shows it as an error dialog instead of a message.
            default:
                return BaseChatFragment.showFormatErrorDialog(fragment, (FormatString) p);
        }
    }
}
