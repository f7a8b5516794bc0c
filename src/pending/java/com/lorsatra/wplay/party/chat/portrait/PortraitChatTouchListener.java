/*
 * Routes touch events from the portrait root or chat list to the matching fragment handler by
 * index, returning its boolean so Android knows whether the event was consumed.
 */
package com.lorsatra.wplay.party.chat.portrait;

import android.view.MotionEvent;
import android.view.View;

public final class PortraitChatTouchListener
        implements View.OnTouchListener {
    public final int index;
    public final PortraitChatFragment fragment;
    public PortraitChatTouchListener(final PortraitChatFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (index) {
            case 0:
                return PortraitChatFragment.onRootTouch(fragment, view, motionEvent);
            // Only index 0 reaches the root handler; every other value goes to the chat list.
            default:
                return PortraitChatFragment.onChatListTouch(fragment, view, motionEvent);
        }
    }
}
