/*
 * Injects TvMainActivity's fields on the first context callback by casting the activity's
 * generated component to TvMainActivityInjector.
 */
package app.draverix.init;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorsatra.wplay.tv.activity.TvMainActivity;

import dagger.hilt.internal.UnsafeCasts;

public final class TvMainContextListener implements OnContextAvailableListener {
    /**
     * Holds the activity whose injected flag and component this listener uses.
     */
    public final TvMainHiltActivity activity;

    public TvMainContextListener(TvMainHiltActivity activity) {
        this.activity = activity;
    }

    // Injects the activity's members once, when its context becomes available.
    @Override
    public void onContextAvailable(Context context) {
        TvMainHiltActivity activity = this.activity;
        if (!activity.injected) {
            // Set before injecting, so a repeated callback, or one after a failed injection, does
            // nothing.
            activity.injected = true;
            ((TvMainActivityInjector) activity.generatedComponent()).injectTvMainActivity((TvMainActivity) UnsafeCasts.unsafeCast(activity));
        }
    }
}
