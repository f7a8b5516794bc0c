package app.di.viewmodel2;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.tv.viewmodel.TvMainViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds TvMainViewModel into Hilt's view model map in the view model component, so a
 * ViewModelProvider request for that class gets a Hilt-built instance.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class TvMainViewModelModule {
  /**
   * This key must be the fully qualified class name and must match the key-set string, because
   * Hilt uses that name for both lookups.
   */
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.tv.viewmodel.TvMainViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TvMainViewModel vm);
}
