/*
 * Registers SiblingEpisodeViewModel in the view-model component's map of view models, keyed by its
 * full class name. That key is the same string SiblingEpisodeViewModelKeyModule adds to the key
 * set.
 */
package app.player.episode;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class SiblingEpisodeViewModelModule {
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SiblingEpisodeViewModel siblingEpisodeViewModel);
}
