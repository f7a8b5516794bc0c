package com.zenvitec;

import com.zenvitec.booster.internal.library.logger.BuzzLog;
import com.zenvitec.selberen.benefit.pop.PopContentActivity;

import io.reactivex.functions.Consumer;

/**
 * Error handler of the finish subscription: the error is logged and the screen is closed, as the
 * finish request would have done.
 */
public final class PopFinishErrorConsumer implements Consumer<Throwable> {
    public final PopContentActivity activity;

    public PopFinishErrorConsumer(PopContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) {
        BuzzLog.e("PopContentActivity", "PopContentActivityFinish error", t);
        activity.finish();
    }
}
