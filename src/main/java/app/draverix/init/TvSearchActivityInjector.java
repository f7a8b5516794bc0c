/*
 * Installed in the activity component, so that component implements this method and
 * TvSearchContextListener's cast to this type succeeds.
 */
package app.draverix.init;

import com.lorsatra.wplay.tv.activity.TvSearchActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TvSearchActivity.class)
@GeneratedEntryPoint
public interface TvSearchActivityInjector {
    /**
     * Reached at most once per activity, behind TvSearchHiltActivity.injected.
     */
    void injectTvSearchActivity(TvSearchActivity tvSearchActivity);
}
