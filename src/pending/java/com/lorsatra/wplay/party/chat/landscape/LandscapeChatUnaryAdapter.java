/*
 * Forwards ten kinds of landscape UI updates to LandscapeChatFragment handlers, casting the
 * untyped argument to each handler's type before the call. Booleans drive panel layout, player
 * lock, component visibility, mic lock and veil; a Privacy value triggers menu invalidation, an
 * Integer the member count, Unit values mark hide requests, and a ChatSendUser marks a message
 * click.
 */
package com.lorsatra.wplay.party.chat.landscape;

import app.party.model.Privacy;

import app.chat.ChatSendUser;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Shared one-argument callback; index selects which fragment handler runs.
public final class LandscapeChatUnaryAdapter
        implements Function1 {
    /**
     * Fixed at construction; the case numbers below are the only mapping from an index to a
     * handler.
     */
    public final int index;
    public final LandscapeChatFragment fragment;
    public LandscapeChatUnaryAdapter(final LandscapeChatFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(final Object p) {
        switch (index) {
            case 0:
                return LandscapeChatFragment.applyChatLayoutForPanel(fragment, (Boolean) p);
            case 1:
                return LandscapeChatFragment.onPlayerLockedChanged(fragment, (Boolean) p);
            case 2:
                return LandscapeChatFragment.onComponentsShownChanged(fragment, (Boolean) p);
            case 3:
                // Unit carries nothing, so cases 3 and 8 only signal that the volume panel or the
                // chat view should be hidden.
                return LandscapeChatFragment.onHideVolumePanel(fragment, (Unit) p);
            case 4:
                return LandscapeChatFragment.onMicLockStateChanged(fragment, (Boolean) p);
            case 5:
                // The Privacy value is passed to the menu handler as is; a different type would
                // throw ClassCastException here.
                return LandscapeChatFragment.onInvalidateMenu(fragment, (Privacy) p);
            case 6:
                return LandscapeChatFragment.onMemberCountChanged(fragment, (Integer) p);
            case 7:
                return LandscapeChatFragment.onVeilChanged(fragment, (Boolean) p);
            case 8:
                return LandscapeChatFragment.onHideChatViewRequested(fragment, (Unit) p);
            // Index 9 and any unlisted value treat the argument as the ChatSendUser whose message
            // was clicked.
            default:
                return LandscapeChatFragment.onMessageClick(fragment, (ChatSendUser) p);
        }
    }
}
