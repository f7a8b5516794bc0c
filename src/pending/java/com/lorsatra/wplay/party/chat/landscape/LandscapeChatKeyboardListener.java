/*
 * Receives keyboard height changes in pixels or whatever unit ImeHeightProvider reports, and
 * passes the integer unchanged to a landscape or portrait fragment handler chosen by index.
 */
package com.lorsatra.wplay.party.chat.landscape;

import com.lorsatra.wplay.party.chat.BaseChatFragment;
import com.lorsatra.wplay.party.chat.ImeHeightProvider;
import com.lorsatra.wplay.party.chat.portrait.PortraitChatFragment;

public final class LandscapeChatKeyboardListener
        implements ImeHeightProvider.KeyboardListener {
    public final int index;
    /**
     * Typed as the shared base class so one listener serves both orientations; each branch casts
     * to the concrete subclass it needs.
     */
    public final BaseChatFragment fragment;
    public LandscapeChatKeyboardListener(final BaseChatFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public void onHeightChanged(final int n) {
        switch (index) {
            case 0:
                // Index 0 requires a LandscapeChatFragment; any other fragment throws
                // ClassCastException on the first height change.
                LandscapeChatFragment.onKeyboardHeightChanged((LandscapeChatFragment) fragment, n);
                break;
            default:
                // Every nonzero index requires a PortraitChatFragment for the same reason.
                PortraitChatFragment.applyKeyboardHeightMargin((PortraitChatFragment) fragment, n);
                break;
        }
    }
}
