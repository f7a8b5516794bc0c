/*
 * Entry point installed in the activity component, through which MainNavActivity's injectable
 * members are filled from that activity's component.
 */
package app.di4;

import com.lorsatra.wplay.MainNavActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainNavActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainNavActivityEntryPoint {
  void injectMainNavActivity(MainNavActivity activity);
}
