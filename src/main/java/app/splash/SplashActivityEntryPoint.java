package app.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects SplashActivity in the activity component.
 */
@OriginatingElement(topLevelClass = SplashActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface SplashActivityEntryPoint {
    void injectAbsSplashActivity(SplashActivity absSplashActivity);
}
