/*
 * Installed in the activity component, so the generated component implements this method and
 * TvEditUserContextListener's cast succeeds.
 */
package app.draverix.init;

import com.lorsatra.wplay.tv.activity.TvEditUserActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TvEditUserActivity.class)
@GeneratedEntryPoint
public interface TvEditUserActivityInjector {
    /**
     * Reached at most once per activity, behind TvEditUserHiltActivity.injected.
     */
    void injectTvEditUserActivity(TvEditUserActivity tvEditUserActivity);
}
