/*
 * Hilt entry point on the activity component that SchemeActivityBase calls to have a
 * SchemeActivity's fields injected.
 */
package app.activity;

import com.lorsatra.wplay.activity.SchemeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SchemeActivity.class)
public interface SchemeActivityEntryPoint {
    void injectSchemeActivity(SchemeActivity schemeActivity);
}
