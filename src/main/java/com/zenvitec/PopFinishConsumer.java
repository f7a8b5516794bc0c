package com.zenvitec;

import com.zenvitec.selberen.benefit.pop.PopContentActivity;
import com.zenvitec.selberen.benefit.pop.eventbus.PopContentActivityFinish;

import io.reactivex.functions.Consumer;

/**
 * Closes the pop content screen when the pop asks it to finish over the bus.
 */
public final class PopFinishConsumer implements Consumer<PopContentActivityFinish> {
    public final PopContentActivity activity;

    public PopFinishConsumer(PopContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(PopContentActivityFinish event) {
        activity.finish();
    }
}
