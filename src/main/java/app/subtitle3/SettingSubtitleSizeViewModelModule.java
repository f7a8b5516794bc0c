/*
 * Binds SettingSubtitleSizeViewModel into Hilt's ViewModel map for ViewModelComponent. The
 * StringKey here must equal the string that SettingSubtitleSizeViewModelKeyModule adds to the key
 * set, or Hilt cannot pair the key with this binding.
 */
package app.subtitle3;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.setting.player.subtitle.size.SettingSubtitleSizeViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class SettingSubtitleSizeViewModelModule {
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.wplay.ui.setting.player.subtitle.size.SettingSubtitleSizeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SettingSubtitleSizeViewModel settingSubtitleSizeViewModel);
}
