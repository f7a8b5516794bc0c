/*
 * Registers BannerViewModel in Hilt's view model map under its class name, so the Hilt factory can
 * build it once that same name is also in the key set.
 */
package banner;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.user_communication.banner.BannerViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class BannerViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.user_communication.banner.BannerViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(BannerViewModel viewModel);
}
