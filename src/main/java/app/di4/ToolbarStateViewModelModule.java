/*
 * Binds ToolbarStateViewModel into Hilt's view model map in the view model component, keyed by its
 * class name string, so a lookup under that key returns the instance typed as ViewModel. The key
 * is the same string that ToolbarStateViewModelKeyModule adds to the key set.
 */
package app.di4;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ToolbarStateViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class ToolbarStateViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.ToolbarStateViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(ToolbarStateViewModel vm);
}
