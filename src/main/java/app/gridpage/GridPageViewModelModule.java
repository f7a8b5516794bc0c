/*
 * Binds GridPageViewModel into Hilt's view model map in the view model component, keyed by its
 * class name, so Hilt's factory can create it whenever that name is present in the key set.
 */
package app.gridpage;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.gridpage.GridPageViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class GridPageViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.ui.gridpage.GridPageViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(GridPageViewModel vm);
}
