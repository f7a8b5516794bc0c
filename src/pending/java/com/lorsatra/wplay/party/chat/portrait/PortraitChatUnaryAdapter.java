/*
 * Forwards one-argument portrait UI events to eleven PortraitChatFragment handlers chosen by
 * index, casting the argument first. Views clicked on mic volume, option buttons, the member list
 * and the participant count come in as View; Booleans update freeze state and host nickname, an
 * Integer the participant count, a ChatSendUser a message click, and an OptionButtonsComposition
 * the option visibility. Each handler's return value is returned.
 */
package com.lorsatra.wplay.party.chat.portrait;

import app.display.OptionButtonsComposition;

import app.chat.ChatSendUser;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Shared one-argument callback; index selects which fragment handler runs.
public final class PortraitChatUnaryAdapter
        implements Function1 {
    /**
     * Chosen once per instance; renumbering a case redirects every instance built with that index.
     */
    public final int index;
    public final PortraitChatFragment fragment;
    public PortraitChatUnaryAdapter(final PortraitChatFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(final Object p) {
        switch (index) {
            // Cases 0 to 5 all take the clicked View, so one adapter class covers every click
            // listener on the portrait screen.
            case 0:
                return PortraitChatFragment.onMicVolumeViewClick(fragment, (View) p);
            case 1:
                return PortraitChatFragment.onComponentOptionEightClick(fragment, (View) p);
            case 2:
                return PortraitChatFragment.onComponentOptionNineClick(fragment, (View) p);
            case 3:
                return PortraitChatFragment.onComponentOptionTenClick(fragment, (View) p);
            case 4:
                return PortraitChatFragment.onMemberListButtonClick(fragment, (View) p);
            case 5:
                return PortraitChatFragment.onParticipantCountClick(fragment, (View) p);
            case 6:
                // Boolean cases receive the boxed value; null is passed through the cast to the
                // handler unchanged.
                return PortraitChatFragment.updateFreezeState(fragment, (Boolean) p);
            case 7:
                return PortraitChatFragment.onChatMessageClick(fragment, (ChatSendUser) p);
            case 8:
                return PortraitChatFragment.updateParticipantCount(fragment, (Integer) p);
            case 9:
                return PortraitChatFragment.updateHostNickname(fragment, (Boolean) p);
            // Index 10 and any unlisted value treat the argument as the option button composition.
            default:
                return PortraitChatFragment.updateOptionVisibility(fragment, (OptionButtonsComposition) p);
        }
    }
}
