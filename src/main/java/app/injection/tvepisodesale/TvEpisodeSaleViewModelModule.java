/*
 * Binds TvEpisodeSaleViewModel into Hilt's ViewModel map in the ViewModel component, under its
 * class name as the string key.
 */
package app.injection.tvepisodesale;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.episode.sale.TvEpisodeSaleViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class TvEpisodeSaleViewModelModule {
  // This key must stay identical to the string that TvEpisodeSaleViewModelKeyModule adds to the
  // key set.
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.tv.episode.sale.TvEpisodeSaleViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TvEpisodeSaleViewModel vm);
}
