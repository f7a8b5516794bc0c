/*
 * Adds the TvEpisodeSelectViewModel class name to Hilt's ViewModel key set in the
 * activity-retained component, which marks it as a Hilt-provided ViewModel.
 */
package app.res3;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class TvEpisodeSelectViewModelKeyModule {
    public TvEpisodeSelectViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Has to match the StringKey string in TvEpisodeSelectViewModelModule so the key set and
        // the ViewModel map line up.
        return "com.lorsatra.tv.episode.TvEpisodeSelectViewModel";
    }
}
