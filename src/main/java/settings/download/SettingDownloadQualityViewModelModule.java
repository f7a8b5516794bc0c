/*
 * Binds SettingDownloadQualityViewModel into Hilt's view model map under its class name. The Hilt
 * factory builds it from this map only when SettingDownloadQualityKeyModule places the same name
 * in the key set.
 */
package settings.download;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.settings.download.quality.SettingDownloadQualityViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class SettingDownloadQualityViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.settings.download.quality.SettingDownloadQualityViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SettingDownloadQualityViewModel viewModel);
}
