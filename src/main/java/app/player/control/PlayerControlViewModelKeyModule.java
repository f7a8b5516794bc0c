/*
 * Adds the on-screen control ViewModel's class name to the key set that marks which ViewModels
 * Hilt may build.
 */
package app.player.control;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class PlayerControlViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must match the StringKey in PlayerControlViewModelModule exactly.
    return "com.lorsatra.wplay.ui.player.control_ui.on_screen.PlayerOnScreenControlUiViewModel";
  }
}
