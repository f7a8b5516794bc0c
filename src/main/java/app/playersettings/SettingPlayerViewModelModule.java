/*
 * Binds SettingPlayerViewModel into Hilt's view model map inside the view model component, under
 * the same class-name string that the key module adds to the key set. If either string changes,
 * the other must change to match.
 */
package app.playersettings;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.setting.player.SettingPlayerViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class SettingPlayerViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.ui.setting.player.SettingPlayerViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SettingPlayerViewModel vm);
}
