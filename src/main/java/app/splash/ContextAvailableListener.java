/*
 * Runs member injection for the splash activity as soon as the activity's context becomes
 * available.
 */
package app.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltSplashActivity activity;

    public ContextAvailableListener(HiltSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // This fires before onCreate, so injected fields are ready there.
        this.activity.injectActivity();
    }
}
