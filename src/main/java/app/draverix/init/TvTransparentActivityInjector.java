/*
 * Installed in the activity component, so that component implements this method and
 * TvTransparentContextListener's cast to this type succeeds.
 */
package app.draverix.init;

import com.lorsatra.wplay.tv.activity.TvTransparentActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TvTransparentActivity.class)
@GeneratedEntryPoint
public interface TvTransparentActivityInjector {
    /**
     * Called at most once per activity, guarded by TvTransparentHiltActivity.injected.
     */
    void injectTvTransparentActivity(TvTransparentActivity tvTransparentActivity);
}
