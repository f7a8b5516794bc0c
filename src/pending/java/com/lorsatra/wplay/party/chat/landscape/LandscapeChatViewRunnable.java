/*
 * Wraps a static button-positioning call as a Runnable that holds only the image view, running
 * either the landscape or portrait end-button adjustment chosen by index.
 */
package com.lorsatra.wplay.party.chat.landscape;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorsatra.wplay.party.chat.portrait.PortraitChatFragment;

public final class LandscapeChatViewRunnable
        implements Runnable {
    public final int index;
    /**
     * The view, not a fragment, is held, so the positioning methods work from the view alone.
     */
    public final AppCompatImageView view;
    public LandscapeChatViewRunnable(final AppCompatImageView view, final int index) {
        this.index = index;
        this.view = view;
    }
    @Override
    public final void run() {
        switch (index) {
            case 0:
                LandscapeChatFragment.offsetChatEndButton(view);
                break;
            // Any index other than 0 applies the portrait positioning, even if the view belongs to
            // a landscape layout.
            default:
                PortraitChatFragment.positionEndButton(view);
                break;
        }
    }
}
