/*
 * Contributes the SearchResultViewModel class name to Hilt's ViewModel key set in
 * ActivityRetainedComponent; the string must equal the map key bound in
 * SearchResultViewModelModule.
 */
package app.search.injection;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ViewModelKeyModule {
  public ViewModelKeyModule() {
  }

  @HiltViewModelMap.KeySet
  @Provides
  @IntoSet
  public static String provide() {
    return "com.lorsatra.wplay.ui.search.result.SearchResultViewModel";
  }
}
