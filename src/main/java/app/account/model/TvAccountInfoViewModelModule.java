/*
 * Hilt module in the view-model component that binds the account-info view model into the
 * string-keyed map Hilt's view-model factory reads.
 */
package app.account.model;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.ui.setting.viewModel.TvAccountInfoViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class TvAccountInfoViewModelModule {
  /**
   * The map key must match the string the key module adds to the key set, or Hilt will not find
   * this binding.
   */
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.tv.ui.setting.viewModel.TvAccountInfoViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TvAccountInfoViewModel vm);
}
