/*
 * Adds the browse view model's fully qualified class name to Hilt's view model key set in the
 * activity-retained component.
 */
package app.browse;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class BrowseViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must equal the @StringKey in BrowseViewModelModule, or the key and the map entry won't
    // match.
    return "com.lorsatra.wplay.ui.browse.BrowseViewModel";
  }
}
