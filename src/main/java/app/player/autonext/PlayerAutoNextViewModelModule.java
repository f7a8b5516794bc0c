/*
 * Binds PlayerAutoNextViewModel into the ViewModelComponent's view model map under its class name.
 * This is the same string that PlayerAutoNextKeyModule adds to the key set, so Hilt's factory can
 * find the instance for that key.
 */
package app.player.autonext;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.player.auto_next.PlayerAutoNextViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class PlayerAutoNextViewModelModule {
   @Binds
   @IntoMap
   @StringKey("com.lorsatra.wplay.ui.player.auto_next.PlayerAutoNextViewModel")
   @HiltViewModelMap
   public abstract ViewModel binds(PlayerAutoNextViewModel viewModel);
}
