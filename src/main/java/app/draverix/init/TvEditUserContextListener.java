/*
 * Injects TvEditUserActivity's fields the first time its context is available, by casting the
 * activity's generated component to TvEditUserActivityInjector.
 */
package app.draverix.init;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorsatra.wplay.tv.activity.TvEditUserActivity;

import dagger.hilt.internal.UnsafeCasts;

public final class TvEditUserContextListener implements OnContextAvailableListener {
    /**
     * The only state here; the once-only flag and component both live on this activity.
     */
    public final TvEditUserHiltActivity activity;

    public TvEditUserContextListener(TvEditUserHiltActivity activity) {
        this.activity = activity;
    }

    // Injects the activity's members once, when its context becomes available.
    @Override
    public void onContextAvailable(Context context) {
        TvEditUserHiltActivity activity = this.activity;
        if (!activity.injected) {
            // Set before the injection call, so neither a repeated callback nor a failed injection
            // triggers a second attempt.
            activity.injected = true;
            ((TvEditUserActivityInjector) activity.generatedComponent()).injectTvEditUserActivity((TvEditUserActivity) UnsafeCasts.unsafeCast(activity));
        }
    }
}
