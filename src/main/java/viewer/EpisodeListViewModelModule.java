/*
 * Binds EpisodeListViewModel into the Hilt view model map under its fully qualified name, inside
 * the view model component.
 */
package viewer;

import androidx.lifecycle.ViewModel;

import com.lorsatra.webtoon.viewmodel.EpisodeListViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class EpisodeListViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.webtoon.viewmodel.EpisodeListViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(EpisodeListViewModel vm);
}
