package app.splash;

import android.content.Context;

import e.c_2;

/**
 * Runs injection as soon as the activity has a context, before onCreate finishes.
 */
public final class ContextAvailableListener implements c_2 {
    public final HiltSplashActivity activity;

    public ContextAvailableListener(HiltSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Safe to call more than once because injectActivity checks its flag.
        this.activity.injectActivity();
    }
}
