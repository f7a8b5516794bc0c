/*
 * Hilt entry point on the activity component that MainActivityBase uses to have a MainActivity's
 * fields injected.
 */
package app.activity;

import com.lorsatra.wplay.activity.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = MainActivity.class)
public interface MainActivityEntryPoint {
    void injectMainActivity(MainActivity mainActivity);
}
