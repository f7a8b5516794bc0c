/*
 * Adds the fully qualified name of CategoryTagsViewModel to Hilt's KeySet string set in the
 * activity-retained component, which marks that ViewModel as one Hilt can create.
 */
package category.tags;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class CategoryTagsViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.wplay.ui.category.tags.CategoryTagsViewModel";
  }
}
