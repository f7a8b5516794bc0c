/*
 * Forwards a Boolean outcome to ChatViewModel's unmute or mute result handler, picked by index,
 * together with the two strings and the model captured when the adapter was built.
 */
package com.lorsatra.wplay.party.chat;

import kotlin.jvm.functions.Function1;

// Shared mute/unmute result callback; index selects the handler.
public final class ChatViewModelBooleanAdapter
        implements Function1 {
    public final int index;
    /**
     * Both strings are stored only to be passed unchanged to the handler, in the same order,
     * alongside the model and the result.
     */
    public final String firstText;
    public final String secondText;
    public final ChatViewModel model;
    public ChatViewModelBooleanAdapter(final String firstText, final String secondText, final ChatViewModel model, final int index) {
        this.index = index;
        this.firstText = firstText;
        this.secondText = secondText;
        this.model = model;
    }
    @Override
    public final Object invoke(final Object p0) {
        switch (index) {
            case 0:
                return ChatViewModel.onUnmuteResult(firstText, secondText, model, (Boolean) p0);
            // Index 1 and every other value besides 0 take the mute path, so only 0 selects
            // unmute.
            default:
                return ChatViewModel.onMuteResult(firstText, secondText, model, (Boolean) p0);
        }
    }
}
