package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.setting.account.sns.SettingSnsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts SettingSnsViewModel into the Hilt view model map under its class name key.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class SettingSnsViewModelBinding {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.ui.setting.account.sns.SettingSnsViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SettingSnsViewModel vm);
}
