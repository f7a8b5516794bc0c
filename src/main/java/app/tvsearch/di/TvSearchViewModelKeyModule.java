/*
 * Adds the view model's class name to Hilt's view model key set in the activity-retained
 * component; the string must equal the map key in TvSearchViewModelModule.
 */
package app.tvsearch.di;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class TvSearchViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.wplay.tv.search.TvSearchViewModel";
  }
}
