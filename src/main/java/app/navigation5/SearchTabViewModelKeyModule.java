/*
 * Adds the search tab view model's class name to Hilt's view model key set in the
 * activity-retained component. The string must equal the @StringKey in SearchTabViewModelModule
 * for the pair to match.
 */
package app.navigation5;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class SearchTabViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.wplay.ui.search.tab.SearchTabViewModel";
  }
}
