/*
 * Adds the profile edit view model's class name to Hilt's view model key set in the
 * activity-retained component.
 */
package app.profileedit.di;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ProfileEditViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must equal the StringKey used in ProfileEditViewModelModule, or the two bindings will not
    // match.
    return "com.lorsatra.wplay.ui.profileEdit.ProfileEditViewModel";
  }
}
