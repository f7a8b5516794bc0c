/*
 * Binds SettingSubtitleViewModel into Hilt's view model map, keyed by its class name, in the view
 * model component. The key must equal the string in SubtitleViewModelKeyModule so the two entries
 * pair up.
 */
package app.subtitle.di;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.setting.player.subtitle.main.SettingSubtitleViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class SubtitleViewModelModule {
   @Binds
   @IntoMap
   @StringKey("com.lorsatra.wplay.ui.setting.player.subtitle.main.SettingSubtitleViewModel")
   @HiltViewModelMap
   public abstract ViewModel binds(SettingSubtitleViewModel viewModel);
}
