package com.zenvitec;

import com.zenvitec.booster.internal.library.logger.BuzzLog;

import io.reactivex.functions.Consumer;

/**
 * Error handler of the close-button subscription; it only logs.
 */
public final class PopCloseErrorHandler implements Consumer<Throwable> {
    @Override
    public void accept(Throwable t) {
        BuzzLog.e("PopContentActivity", "PopContentActivityCloseButton error", t);
    }
}
