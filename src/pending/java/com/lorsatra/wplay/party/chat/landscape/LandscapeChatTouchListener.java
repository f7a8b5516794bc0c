/*
 * Sends touch events from two landscape views to the fragment's root or chat list touch handler,
 * chosen by index, and returns that handler's boolean, which Android treats as whether the event
 * was consumed.
 */
package com.lorsatra.wplay.party.chat.landscape;

import android.view.MotionEvent;
import android.view.View;

public final class LandscapeChatTouchListener
        implements View.OnTouchListener {
    public final int index;
    public final LandscapeChatFragment fragment;
    public LandscapeChatTouchListener(final LandscapeChatFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (index) {
            case 0:
                return LandscapeChatFragment.onRootTouch(fragment, view, motionEvent);
            // Index 1 and any other nonzero value route to the chat list handler, so only 0
            // reaches the root handler.
            default:
                return LandscapeChatFragment.onChatListTouchEvent(fragment, view, motionEvent);
        }
    }
}
