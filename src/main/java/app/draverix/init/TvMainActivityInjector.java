/*
 * Installed in the activity component, so that component implements this method and
 * TvMainContextListener's cast to this type succeeds.
 */
package app.draverix.init;

import com.lorsatra.wplay.tv.activity.TvMainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TvMainActivity.class)
@GeneratedEntryPoint
public interface TvMainActivityInjector {
    /**
     * Called at most once per activity, guarded by injected.
     */
    void injectTvMainActivity(TvMainActivity tvMainActivity);
}
