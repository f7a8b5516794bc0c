/*
 * Dispatches a no-argument callback to one of five PortraitChatFragment methods by index and
 * returns that method's result. Cases cover sending a chat message, resolving the parent fragment,
 * building the IME height listener and the chat adapter, and handling the chat holder info click.
 */
package com.lorsatra.wplay.party.chat.portrait;

import kotlin.jvm.functions.Function0;

// Shared no-argument callback; index selects which fragment handler runs.
public final class PortraitChatNoArgAdapter
        implements Function0 {
    public final int index;
    public final PortraitChatFragment fragment;
    public PortraitChatNoArgAdapter(final PortraitChatFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return PortraitChatFragment.sendChatMessage(fragment);
            case 1:
                return PortraitChatFragment.resolveParentFragment(fragment);
            case 2:
                // Cases 2 and 3 build new objects, so each invocation hands the caller whatever
                // instance the fragment method creates.
                return PortraitChatFragment.createImeHeightListener(fragment);
            case 3:
                return PortraitChatFragment.createChatAdapter(fragment);
            // Index 4 and every unlisted value run the info click handler.
            default:
                return PortraitChatFragment.onChatHolderInfoClick(fragment);
        }
    }
}
