/*
 * Adds the fully qualified TakeGiftViewModel name to Hilt's view-model key set in the
 * activity-retained component, marking that view model as injectable through Hilt.
 */
package gift;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class TakeGiftViewModelKeyModule {
   @Provides
   @IntoSet
   @HiltViewModelMap.KeySet
   public static String provide() {
      return "com.lorsatra.wplay.gift.TakeGiftViewModel";
   }
}
