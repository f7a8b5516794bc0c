/*
 * Triggers field injection of InitActivityBase by calling its injectActivity when the activity's
 * context becomes available; that method filters out repeat calls.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InitActivityInjectionListener implements OnContextAvailableListener {
    public final InitActivityBase activity;

    public InitActivityInjectionListener(InitActivityBase initActivityBase) {
        activity = initActivityBase;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectActivity();
    }
}
