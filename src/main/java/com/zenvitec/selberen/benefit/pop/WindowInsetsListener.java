package com.zenvitec.selberen.benefit.pop;

import android.view.View;
import android.view.WindowInsets;

/**
 * On API 28 and later the status bar height (a display cutout included) is read from the window
 * insets, and the layout is placed again with it. The insets are then handled as the view would
 * without this listener.
 */
public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final PopContentActivity activity;

    public WindowInsetsListener(PopContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        activity.adjustLayoutForRotation(insets.getSystemWindowInsetTop());
        return view.onApplyWindowInsets(insets);
    }
}
