/*
 * Adds the TvPlayerViewModel class name to Hilt's view model key set in the activity-retained
 * component.
 */
package ui.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class TvPlayerViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // This string matches the @StringKey in TvPlayerViewModelModule, which pairs the key with the
    // map binding.
    return "com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel";
  }
}
