/*
 * Puts TvEpisodeSelectViewModel into Hilt's ViewModel map in the ViewModel component, keyed by its
 * class name, so the map returns it when asked as a ViewModel.
 */
package app.res3;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.episode.TvEpisodeSelectViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class TvEpisodeSelectViewModelModule {
    public TvEpisodeSelectViewModelModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lorsatra.tv.episode.TvEpisodeSelectViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TvEpisodeSelectViewModel viewModel);
}
