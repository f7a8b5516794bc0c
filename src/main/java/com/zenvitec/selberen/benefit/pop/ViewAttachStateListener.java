package com.zenvitec.selberen.benefit.pop;

import android.app.Activity;
import android.view.View;

/**
 * Watches the pop content layout (API 28 and later). When it leaves the window, the dismiss state
 * records whether the screen was finishing and, if no result was set, a cancelled result; the
 * dismiss listener is then told.
 */
public final class ViewAttachStateListener implements View.OnAttachStateChangeListener {
    public final PopContentActivity activity;

    public ViewAttachStateListener(PopContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        PopContentActivity.PopDismissState state = activity.popDismissState;
        if (state == null) return;
        state.finished = activity.isFinishing();
        if (state.resultCode == null) {
            state.resultCode = Activity.RESULT_CANCELED;
        }
        state.notifyListener();
    }
}
