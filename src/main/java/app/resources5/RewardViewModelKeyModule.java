/*
 * Adds RewardViewModel's qualified class name to Hilt's ViewModel key set in the activity-retained
 * scope, so Hilt treats that ViewModel as injectable.
 */
package app.resources5;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class RewardViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must equal the @StringKey in RewardViewModelModule so the key set and the map entry name the
    // same class.
    return "com.lorsatra.wplay.reward.RewardViewModel";
  }
}
