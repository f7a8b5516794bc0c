/*
 * Adds the fully qualified class name of ToolbarStateViewModel to the Hilt view model key set
 * installed in the activity retained component. The same string is the map key in
 * ToolbarStateViewModelModule.
 */
package app.di4;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ToolbarStateViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.wplay.ToolbarStateViewModel";
  }
}
