/*
 * Injects TvTransparentActivity's fields the first time its context is available, by casting the
 * activity's generated component to TvTransparentActivityInjector.
 */
package app.draverix.init;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorsatra.wplay.tv.activity.TvTransparentActivity;

import dagger.hilt.internal.UnsafeCasts;

public final class TvTransparentContextListener implements OnContextAvailableListener {
    /**
     * The only state here; the flag and the component both live on this activity.
     */
    public final TvTransparentHiltActivity activity;

    public TvTransparentContextListener(TvTransparentHiltActivity activity) {
        this.activity = activity;
    }

    // Injects the activity's members once, when its context becomes available.
    @Override
    public void onContextAvailable(Context context) {
        TvTransparentHiltActivity activity = this.activity;
        if (!activity.injected) {
            // Set before the injection call, so neither a repeated callback nor a failed injection
            // triggers a second attempt.
            activity.injected = true;
            ((TvTransparentActivityInjector) activity.generatedComponent())
                    .injectTvTransparentActivity((TvTransparentActivity) UnsafeCasts.unsafeCast(activity));
        }
    }
}
