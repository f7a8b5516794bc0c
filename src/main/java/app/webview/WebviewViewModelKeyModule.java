/*
 * Adds the view model's class name to the Hilt key set in the activity-retained component. The
 * string must equal the map key used in WebviewViewModelModule, or the view model cannot be found.
 */
package app.webview;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class WebviewViewModelKeyModule {
   @Provides
   @IntoSet
   @HiltViewModelMap.KeySet
   public static String provide() {
      return "com.lorsatra.wplay.webview.WebviewViewModel";
   }
}
