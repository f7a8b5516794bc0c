/*
 * Adds the detail view model's class name to Hilt's view-model key set in the activity-retained
 * component.
 */
package app.tv.detail;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class TvContentDetailKeyModule {
   @Provides
   @IntoSet
   @HiltViewModelMap.KeySet
   public static String provide() {
      // Must match the StringKey in TvContentDetailViewModelModule exactly, or the key set and the
      // view-model map fall out of step.
      return "com.lorsatra.tv.detail.viewmodel.TvContentDetailViewModel";
   }
}
