/*
 * Callbacks a scrollable view uses to report scroll changes and touch down, up or cancel.
 */
package com.lorsatra.wplay.recyclerview;

public interface ScrollCallbacks {

    void onScrollChanged(int oldY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
