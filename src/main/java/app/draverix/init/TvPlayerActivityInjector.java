/*
 * Installed in the activity component, so that component implements this method and
 * TvPlayerContextListener's cast to this type succeeds.
 */
package app.draverix.init;

import com.lorsatra.wplay.tv.activity.TvPlayerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TvPlayerActivity.class)
@GeneratedEntryPoint
public interface TvPlayerActivityInjector {
    /**
     * Reached at most once per activity, behind TvPlayerHiltActivity.injected.
     */
    void injectTvPlayerActivity(TvPlayerActivity tvPlayerActivity);
}
