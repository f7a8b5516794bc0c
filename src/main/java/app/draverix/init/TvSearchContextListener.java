/*
 * Injects TvSearchActivity's fields on the first context callback by casting the activity's
 * generated component to TvSearchActivityInjector.
 */
package app.draverix.init;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorsatra.wplay.tv.activity.TvSearchActivity;

import dagger.hilt.internal.UnsafeCasts;

public final class TvSearchContextListener implements OnContextAvailableListener {
    /**
     * Holds the activity that owns both the once-only flag and the component.
     */
    public final TvSearchHiltActivity activity;

    public TvSearchContextListener(TvSearchHiltActivity activity) {
        this.activity = activity;
    }

    // Injects the activity's members once, when its context becomes available.
    @Override
    public void onContextAvailable(Context context) {
        TvSearchHiltActivity activity = this.activity;
        if (!activity.injected) {
            // Set before injecting, so a repeated callback, or one after a failed injection, does
            // nothing.
            activity.injected = true;
            ((TvSearchActivityInjector) activity.generatedComponent()).injectTvSearchActivity((TvSearchActivity) UnsafeCasts.unsafeCast(activity));
        }
    }
}
