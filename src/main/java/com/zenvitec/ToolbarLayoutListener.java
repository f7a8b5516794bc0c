package com.zenvitec;

import android.view.ViewTreeObserver;

import com.zenvitec.selberen.benefit.pop.PopContentActivity;

/**
 * First layout of the pop content screen's toolbar: the window's visible frame is measured by now,
 * so the layout is placed again with the real status bar height. Runs once and then removes
 * itself.
 */
public final class ToolbarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PopContentActivity activity;

    public ToolbarLayoutListener(PopContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.toolbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.adjustLayoutForRotation(activity.getStatusBarHeight());
    }
}
