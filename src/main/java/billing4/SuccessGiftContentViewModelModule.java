/*
 * Binds SuccessGiftContentViewModel into the ViewModel-component map of view models, keyed by the
 * same string that SuccessGiftContentViewModelKeyModule adds to the key set.
 */
package billing4;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.billing.SuccessGiftContentViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class SuccessGiftContentViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.billing.SuccessGiftContentViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SuccessGiftContentViewModel viewModel);
}
