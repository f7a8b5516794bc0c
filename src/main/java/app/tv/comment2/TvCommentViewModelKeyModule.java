/*
 * Adds the fully qualified name of TvContentCommentViewModel to Hilt's view-model key set in the
 * activity-retained component. The string must match the map key in
 * TvContentCommentViewModelModule exactly.
 */
package app.tv.comment2;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class TvCommentViewModelKeyModule {
   @Provides
   @IntoSet
   @HiltViewModelMap.KeySet
   public static String provide() {
      return "com.lorsatra.tv.ui.content.view.comment.TvContentCommentViewModel";
   }
}
