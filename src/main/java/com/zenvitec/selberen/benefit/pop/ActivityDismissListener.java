package com.zenvitec.selberen.benefit.pop;

import com.zenvitec.lib.rxbus.RxBus;
import com.zenvitec.selberen.benefit.pop.eventbus.PopControlServicePopIconState;
import com.zenvitec.selberen.benefit.pop.eventbus.PopIconState;

/**
 * Told once the pop content screen is gone (API 28 and later): when it was finished, the floating
 * pop icon is asked to collapse again.
 */
public final class ActivityDismissListener implements PopContentActivity.PopDismissListener {
    public final PopContentActivity activity;

    public ActivityDismissListener(PopContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        PopContentActivity.PopDismissState state = activity.popDismissState;
        if (state != null && Boolean.TRUE.equals(state.finished)) {
            RxBus.INSTANCE.publish(new PopControlServicePopIconState(PopIconState.COLLAPSE));
        }
    }
}
