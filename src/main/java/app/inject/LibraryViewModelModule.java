/*
 * Binds LibraryViewModel into Hilt's view model map in the ViewModel component, keyed by its class
 * name. @Binds only declares the binding, so this abstract method has no body to run.
 */
package app.inject;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.library.LibraryViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class LibraryViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.ui.library.LibraryViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(LibraryViewModel vm);
}
