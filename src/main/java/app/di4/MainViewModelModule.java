/*
 * Places MainViewModel into the string-keyed view-model map of the ViewModel component.
 */
package app.di4;

import com.lorsatra.wplay.MainViewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class MainViewModelModule {
  /**
   * The map key repeats the string added to the key set by MainViewModelKeyModule, and the two are
   * kept identical so the entry can be matched by that key.
   */
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.MainViewModel")
  @HiltViewModelMap
  @NonNull
  public abstract ViewModel binds(@NonNull MainViewModel vm);
}
