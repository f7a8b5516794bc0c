/*
 * Binds BrowseViewModel into Hilt's view model map in the view model component, keyed by its class
 * name.
 */
package app.browse;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.browse.BrowseViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class BrowseViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.ui.browse.BrowseViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(BrowseViewModel vm);
}
