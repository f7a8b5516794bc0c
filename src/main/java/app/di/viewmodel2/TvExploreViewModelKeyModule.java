package app.di.viewmodel2;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds the TvExploreViewModel key to the Hilt key set, one per activity retained component.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class TvExploreViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must equal the key under which the component's view model map holds TvExploreViewModel.
    return "com.lorsatra.wplay.tv.explore.TvExploreViewModel";
  }
}
