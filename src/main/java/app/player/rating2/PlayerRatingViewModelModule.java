/*
 * Registers PlayerRatingViewModel in Hilt's ViewModel map, keyed by a string, inside the ViewModel
 * component. Hilt's ViewModel factory finds it there when the same key also appears in the set
 * from PlayerRatingViewModelKeyModule.
 */
package app.player.rating2;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.player.rating.PlayerRatingViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class PlayerRatingViewModelModule {
    /**
     * The map key here and the string in PlayerRatingViewModelKeyModule must change together, or
     * the binding cannot be matched to its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.wplay.player.rating.PlayerRatingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerRatingViewModel viewModel);
}
