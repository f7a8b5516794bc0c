/*
 * Runs MainActivityBase's injectIfNeeded as soon as the activity reports that its context is
 * available; the activity itself guards against injecting twice.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityInjectionListener implements OnContextAvailableListener {
    public final MainActivityBase activity;

    public MainActivityInjectionListener(MainActivityBase mainActivityBase) {
        activity = mainActivityBase;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectIfNeeded();
    }
}
