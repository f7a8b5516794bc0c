/*
 * Hilt module in the activity-retained component that adds one view-model class name to the key
 * set Hilt checks.
 */
package app.sort;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class LoggerViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must equal the StringKey in the matching binding module.
    return "com.lorsatra.logger_view.ui.LoggerViewModel";
  }
}
