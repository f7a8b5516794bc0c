/*
 * Hilt entry point in the activity component; casting the component to this interface gives the
 * method that fills a BaseActivity's injected fields.
 */
package activity.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseActivityInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
