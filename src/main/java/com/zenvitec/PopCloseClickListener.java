package com.zenvitec;

import android.view.View;

import com.zenvitec.selberen.benefit.pop.PopContentActivity;

/**
 * Click on the screen's close icon: runs the exit flow (exit ad or finish with a CLOSE_BUTTON
 * event).
 */
public final class PopCloseClickListener implements View.OnClickListener {
    public final PopContentActivity activity;

    public PopCloseClickListener(PopContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleExit();
    }
}
