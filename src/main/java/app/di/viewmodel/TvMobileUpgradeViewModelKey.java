/*
 * Contributes TvMobileUpgradeViewModel's fully qualified class name to the activity-retained set
 * of view model keys, the same string its map binding uses.
 */
package app.di.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class TvMobileUpgradeViewModelKey {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.wplay.viewmodel.TvMobileUpgradeViewModel";
  }
}
