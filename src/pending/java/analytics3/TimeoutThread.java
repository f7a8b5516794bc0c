/*
 * Watchdog thread that waits on a one-count latch for up to timeoutMillis. If the wait runs out or
 * is interrupted, it calls onTimeout on the listener and sets timedOut.
 */
package analytics3;

import androidx.annotation.VisibleForTesting;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@VisibleForTesting
public final class TimeoutThread extends Thread {
    /**
     * Weak hold: a listener that has already been collected gets no call, and timedOut stays
     * false.
     */
    public final WeakReference<AdInfoResult> listenerReference;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean timedOut;

    public TimeoutThread(AdInfoResult listener, long timeoutMillis) {
        listenerReference = new WeakReference<>(listener);
        this.timeoutMillis = timeoutMillis;
        latch = new CountDownLatch(1);
        timedOut = false;
        // The thread starts inside the constructor after every field is assigned, so the countdown
        // begins as soon as the object exists.
        start();
    }

    @Override
    public final void run() {
        Reference weakReference = listenerReference;
        try {
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                AdInfoResult listener = (AdInfoResult) weakReference.get();
                if (listener != null) {
                    listener.onTimeout();
                    timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            AdInfoResult listener2 = (AdInfoResult) weakReference.get();
            if (listener2 != null) {
                listener2.onTimeout();
                timedOut = true;
            }
        }
    }
}
