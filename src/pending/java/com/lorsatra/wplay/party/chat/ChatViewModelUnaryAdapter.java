/*
 * Maps a one-argument callback onto five ChatViewModel handlers by index: three receive a
 * Throwable from connect, send or ban failures, one a Boolean ban result, and one the
 * PlayControlData that was sent. The handler's return value becomes the callback's result.
 */
package com.lorsatra.wplay.party.chat;

import com.lorsatra.wplay.party.interact.PlayControlData;

import kotlin.jvm.functions.Function1;

// Shared one-argument callback; index selects which view model handler runs.
public final class ChatViewModelUnaryAdapter
        implements Function1 {
    public final int index;
    public final ChatViewModel model;
    public ChatViewModelUnaryAdapter(final ChatViewModel model, final int index) {
        this.index = index;
        this.model = model;
    }
    @Override
    public final Object invoke(final Object p) {
        switch (index) {
            case 0:
                // Cases 0, 1 and 3 expect a Throwable; the cast rejects any other argument type
                // before the handler sees it.
                return ChatViewModel.onConnectError(model, (Throwable) p);
            case 1:
                return ChatViewModel.onSendMessageError(model, (Throwable) p);
            case 2:
                return ChatViewModel.onBanResult(model, (Boolean) p);
            case 3:
                return ChatViewModel.onBanError(model, (Throwable) p);
            // Index 4 and any unlisted index treat the argument as sent PlayControlData.
            default:
                return ChatViewModel.onPlayControlSent(model, (PlayControlData) p);
        }
    }
}
