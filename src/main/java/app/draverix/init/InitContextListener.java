package app.draverix.init;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorsatra.wplay.tv.activity.DraverixInitActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Performs one-time field injection for DraverixInitActivity when its context first becomes
 * available.
 */
public final class InitContextListener implements OnContextAvailableListener {
    public final InitHiltActivity activity;

    public InitContextListener(InitHiltActivity activity) {
        this.activity = activity;
    }

    // Injects the activity's members once, when its context becomes available.
    @Override
    public void onContextAvailable(Context context) {
        InitHiltActivity activity = this.activity;
        // The flag stops a repeated context callback from injecting a second time.
        if (!activity.injected) {
            activity.injected = true;
            ((InitActivityInjector) activity.generatedComponent()).injectDraverixInitActivity((DraverixInitActivity) UnsafeCasts.unsafeCast(activity));
        }
    }
}
