package com.zenvitec;

import android.view.View;

import com.zenvitec.selberen.benefit.pop.PopContentActivity;
import com.zenvitec.selberen.benefit.pop.eventbus.PopContentActivityCloseButton;

import io.reactivex.functions.Consumer;

/**
 * The floating pop icon was hidden while the content screen is shown, so the screen's own close
 * button takes its place.
 */
public final class PopCloseButtonConsumer implements Consumer<PopContentActivityCloseButton> {
    public final PopContentActivity activity;

    public PopCloseButtonConsumer(PopContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(PopContentActivityCloseButton event) {
        if (activity.popIconView != null) {
            activity.popIconView.setVisibility(View.VISIBLE);
        }
    }
}
