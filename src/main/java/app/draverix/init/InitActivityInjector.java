/*
 * Because it is installed in the activity component, the generated component implements this
 * method, so InitContextListener's cast of generatedComponent() to this type succeeds.
 */
package app.draverix.init;

import com.lorsatra.wplay.tv.activity.DraverixInitActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component through which InitContextListener injects
 * DraverixInitActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DraverixInitActivity.class)
@GeneratedEntryPoint
public interface InitActivityInjector {
    /**
     * Reached at most once per activity instance, behind InitHiltActivity.injected.
     */
    void injectDraverixInitActivity(DraverixInitActivity draverixInitActivity);
}
