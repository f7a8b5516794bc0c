/*
 * Contributes the search history view model's class name to Hilt's view model key set in the
 * activity-retained component. The string must stay identical to the StringKey in
 * SearchHistoryViewModelModule so the two entries correspond.
 */
package app.search.history;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class SearchHistoryViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.wplay.ui.search.history.SearchHistoryViewModel";
  }
}
