/*
 * Binds PlayerOnScreenControlUiViewModel into Hilt's ViewModel map in the ViewModel component,
 * keyed by its class name.
 */
package app.player.control;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.player.control_ui.on_screen.PlayerOnScreenControlUiViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class PlayerControlViewModelModule {
  // The key string pairs this binding with the entry added by PlayerControlViewModelKeyModule; if
  // the two strings differ, they are left unlinked.
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.ui.player.control_ui.on_screen.PlayerOnScreenControlUiViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(PlayerOnScreenControlUiViewModel vm);
}
