/*
 * Adds the passcode view model's class name to Hilt's key set in the activity-retained component.
 * Hilt reads this set to know which view models it may create.
 */
package app.passcode2;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class CheckProfilePasscodeViewModelKeyModule {
   @Provides
   @IntoSet
   @HiltViewModelMap.KeySet
   public static String provide() {
      return "com.lorsatra.wplay.ui.common.passcode.CheckProfilePasscodeViewModel";
   }
}
