/*
 * Adds SchemeViewModel's fully qualified class name to the activity-retained view model key set,
 * matching the key of the map binding in SchemeViewModelBinding.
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
public final class SchemeViewModelKey {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.wplay.viewmodel.SchemeViewModel";
  }
}
