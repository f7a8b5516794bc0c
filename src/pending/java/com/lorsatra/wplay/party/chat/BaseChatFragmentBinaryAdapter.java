/*
 * Routes a two-argument callback, a result key String plus a Bundle, to one of seven static
 * handlers on BaseChatFragment, chosen by the index fixed at construction. One class serves many
 * registrations, with instances differing only by index and fragment, and whatever the chosen
 * handler returns is passed back unchanged.
 */
package com.lorsatra.wplay.party.chat;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

// Shared fragment-result callback; index selects which fragment handler runs.
public final class BaseChatFragmentBinaryAdapter
        implements Function2 {
    public final int index;
    public final BaseChatFragment fragment;
    public BaseChatFragmentBinaryAdapter(final BaseChatFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Casts run before the switch, so a non-String or non-Bundle argument throws
        // ClassCastException for every index, while null passes through to the handler.
        final String string = (String) p1;
        final Bundle bundle = (Bundle) p2;
        switch (index) {
            case 0:
                return BaseChatFragment.onSwitchBlockResult(fragment, string, bundle);
            case 1:
                return BaseChatFragment.onSetMuteResult(fragment, string, bundle);
            case 2:
                return BaseChatFragment.onBanMemberResult(fragment, string, bundle);
            case 3:
                return BaseChatFragment.onFragmentResultAction(fragment, string, bundle);
            case 4:
                return BaseChatFragment.onPartyMemberDialogResult(fragment, string, bundle);
            case 5:
                return BaseChatFragment.onPartyMemberActionResult(fragment, string, bundle);
            // Index 6 and any unlisted value, negatives included, land here, so an unexpected
            // index runs the play-control handler instead of failing.
            default:
                return BaseChatFragment.onPlayControlResult(fragment, string, bundle);
        }
    }
}
