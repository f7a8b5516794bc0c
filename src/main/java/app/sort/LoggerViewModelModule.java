/*
 * Hilt module in the view-model component that binds the logger view model into the string-keyed
 * map Hilt's view-model factory reads.
 */
package app.sort;

import androidx.lifecycle.ViewModel;

import com.lorsatra.logger_view.ui.LoggerViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class LoggerViewModelModule {
  /**
   * The map key must match the string the key module adds to the key set, or Hilt will not find
   * this binding.
   */
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.logger_view.ui.LoggerViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(LoggerViewModel vm);
}
