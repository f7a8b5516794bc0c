package app.di.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds the SettingSnsViewModel key to the Hilt key set, one per activity retained component.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SettingSnsViewModelKey {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must equal the key under which the component's view model map holds SettingSnsViewModel.
    return "com.lorsatra.wplay.ui.setting.account.sns.SettingSnsViewModel";
  }
}
