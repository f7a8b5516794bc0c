/*
 * Adds the pre-search view model's class name to the Hilt key set in the activity-retained
 * component. The string must equal the StringKey in PreSearchViewModelModule.
 */
package app.presearch;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class PreSearchViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.wplay.ui.search.preSearch.PreSearchViewModel";
  }
}
