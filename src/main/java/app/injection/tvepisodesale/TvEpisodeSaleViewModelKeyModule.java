/*
 * Adds the TvEpisodeSaleViewModel class name to Hilt's set of ViewModel keys in the
 * activity-retained component. That marks the ViewModel as one Hilt's ViewModel factory handles.
 */
package app.injection.tvepisodesale;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class TvEpisodeSaleViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.tv.episode.sale.TvEpisodeSaleViewModel";
  }
}
