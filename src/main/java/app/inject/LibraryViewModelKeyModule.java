/*
 * Contributes the LibraryViewModel class name to Hilt's set of view model keys, installed in the
 * activity-retained component.
 */
package app.inject;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class LibraryViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Same string as the StringKey in LibraryViewModelModule; the key set and the map binding are
    // paired by this value.
    return "com.lorsatra.wplay.ui.library.LibraryViewModel";
  }
}
