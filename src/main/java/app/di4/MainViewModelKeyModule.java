/*
 * Adds MainViewModel's fully qualified class name to the view-model key set of the
 * activity-retained component.
 */
package app.di4;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class MainViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  @NonNull
  public static String provide() {
    // Must equal the string key used in MainViewModelModule character for character.
    return "com.lorsatra.wplay.MainViewModel";
  }
}
