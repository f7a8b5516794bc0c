/*
 * Performs SingleNavActivity's field injection when its context becomes available; unlike the
 * other listeners, it keeps the one-shot check itself, testing and setting the base activity's
 * injected flag before asking the lazily built component to inject.
 */
package app.activity;

import android.content.Context;

import com.lorsatra.wplay.activity.SingleNavActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class SingleNavActivityInjectionListener implements OnContextAvailableListener {

    public final SingleNavActivityBase activity;

    public SingleNavActivityInjectionListener(SingleNavActivityBase singleNavActivityBase) {
        activity = singleNavActivityBase;
    }

    @Override
    public void onContextAvailable(Context context) {
        SingleNavActivityBase singleNavActivityBase = activity;
        if (singleNavActivityBase.injected) {
            return;
        }
        // The flag is set before injecting, so a re-entrant call made during injection returns
        // early.
        singleNavActivityBase.injected = true;
        ((SingleNavActivityEntryPoint) singleNavActivityBase.generatedComponent()).injectSingleNavActivity((SingleNavActivity) UnsafeCasts.unsafeCast(singleNavActivityBase));
    }
}
