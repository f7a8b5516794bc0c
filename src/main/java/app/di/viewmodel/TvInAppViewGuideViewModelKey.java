/*
 * Adds TvInAppViewGuideViewModel's fully qualified class name to the activity-retained view model
 * key set, matching the key of its map binding.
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
public final class TvInAppViewGuideViewModelKey {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.wplay.viewmodel.TvInAppViewGuideViewModel";
  }
}
