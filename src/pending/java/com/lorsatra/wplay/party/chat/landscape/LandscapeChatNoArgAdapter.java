/*
 * Dispatches a no-argument callback to one of seven LandscapeChatFragment methods by index and
 * returns the result. Cases mix queries, such as whether components are shown, actions such as
 * sending chat or handling the user count click, and builders for the chat view, gesture detector
 * and keyboard listener.
 */
package com.lorsatra.wplay.party.chat.landscape;

import kotlin.jvm.functions.Function0;

// Shared no-argument callback; index selects which fragment handler runs.
public final class LandscapeChatNoArgAdapter
        implements Function0 {
    public final int index;
    public final LandscapeChatFragment fragment;
    public LandscapeChatNoArgAdapter(final LandscapeChatFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return LandscapeChatFragment.createChatView(fragment);
            case 1:
                // Cases 1 and 2 report state, so the caller gets the fragment's answer as the
                // returned object.
                return LandscapeChatFragment.isComponentsShownForList(fragment);
            case 2:
                return LandscapeChatFragment.areComponentsShownForMic(fragment);
            case 3:
                return LandscapeChatFragment.onUserCountClick(fragment);
            case 4:
                return LandscapeChatFragment.onSendChat(fragment);
            case 5:
                return LandscapeChatFragment.createGestureDetector(fragment);
            // Index 6 and any unlisted value build the keyboard listener; the returned instance
            // goes straight to whoever invoked this.
            default:
                return LandscapeChatFragment.createKeyboardListener(fragment);
        }
    }
}
