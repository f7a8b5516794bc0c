/*
 * Binds PlayerVideoViewViewModel into the view model map under a string key in the view model
 * component. The key must equal the string that PlayerVideoViewKeysModule adds to the key set.
 */
package app.resources12;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.video_player.PlayerVideoViewViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class PlayerVideoViewModule {
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.wplay.video_player.PlayerVideoViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerVideoViewViewModel playerVideoViewViewModel);
}
