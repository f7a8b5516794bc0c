/*
 * RxJava error consumer that logs each throwable through BuzzLog under the NativeAdEventManager
 * tag and does not rethrow it.
 */
package app.nativead;

import com.zenvitec.booster.internal.library.logger.BuzzLog;

import io.reactivex.functions.Consumer;

public final class NativeAdErrorLogger implements Consumer<Throwable> {

    @Override // io.reactivex.functions.Consumer
    public void accept(Throwable th) throws Exception {
        BuzzLog.e("NativeAdEventManager", th);
    }
}
