/*
 * Injects TvPlayerActivity's fields on the first context callback, by casting the activity's
 * generated component to TvPlayerActivityInjector.
 */
package app.draverix.init;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorsatra.wplay.tv.activity.TvPlayerActivity;

import dagger.hilt.internal.UnsafeCasts;

public final class TvPlayerContextListener implements OnContextAvailableListener {
    /**
     * Holds the activity that owns both the once-only flag and the component.
     */
    public final TvPlayerHiltActivity activity;

    public TvPlayerContextListener(TvPlayerHiltActivity activity) {
        this.activity = activity;
    }

    // Injects the activity's members once, when its context becomes available.
    @Override
    public void onContextAvailable(Context context) {
        TvPlayerHiltActivity activity = this.activity;
        if (!activity.injected) {
            // Set before injecting, so a repeated callback, or one after a failed injection, does
            // nothing.
            activity.injected = true;
            ((TvPlayerActivityInjector) activity.generatedComponent()).injectTvPlayerActivity((TvPlayerActivity) UnsafeCasts.unsafeCast(activity));
        }
    }
}
