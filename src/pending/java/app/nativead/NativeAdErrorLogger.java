package app.nativead;

import com.zenvitec.booster.internal.library.logger.BuzzLog;

import reactive.ResultConsumer;

/**
 * Logs every error it receives under the native ad event manager tag and never rethrows.
 */
public final class NativeAdErrorLogger implements ResultConsumer<Throwable> {

    @Override // reactive.ResultConsumer
    public void accept(Throwable th) throws Exception {
        BuzzLog.e("NativeAdEventManager", th);
    }
}
