/*
 * Hilt entry point on the activity component through which SingleNavActivityInjectionListener
 * injects a SingleNavActivity's fields after getting the component from SingleNavActivityBase.
 */
package app.activity;

import com.lorsatra.wplay.activity.SingleNavActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SingleNavActivity.class)
public interface SingleNavActivityEntryPoint {
    void injectSingleNavActivity(SingleNavActivity singleNavActivity);
}
