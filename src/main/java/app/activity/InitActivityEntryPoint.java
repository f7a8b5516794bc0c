/*
 * Hilt entry point on the activity component through which InitActivityBase hands the activity
 * over to have its fields injected.
 */
package app.activity;

import com.lorsatra.wplay.activity.InitActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = InitActivity.class)
public interface InitActivityEntryPoint {
    void injectInitActivity(InitActivity initActivity);
}
