/*
 * Contract for views that keep a list of ScrollCallbacks and expose their vertical scroll position
 * for control from code.
 */
package com.lorsatra.wplay.recyclerview;

import android.view.ViewGroup;

public interface ScrollableView {

    /* for setting ScrollViewCallbacks */

    void addScrollViewCallbacks(ScrollCallbacks listener);

    void removeScrollViewCallbacks(ScrollCallbacks listener);

    void clearScrollViewCallbacks();

    /* for Controlling */

    int getCurrentScrollY();

    void scrollVerticallyTo(int y);

    void setTouchInterceptionViewGroup(ViewGroup viewGroup);

    /**
     * Deprecated single-listener setter; the add, remove and clear methods manage callbacks
     * instead.
     */
    @Deprecated
    void setScrollViewCallbacks(ScrollCallbacks listener);
}
