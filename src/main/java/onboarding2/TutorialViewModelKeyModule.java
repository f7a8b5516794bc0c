/*
 * Adds the TutorialViewModel class name to Hilt's set of view model keys in the activity-retained
 * component, the set Hilt uses to recognize its injectable view models.
 */
package onboarding2;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class TutorialViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.wplay.onboarding.viewmodel.TutorialViewModel";
  }
}
