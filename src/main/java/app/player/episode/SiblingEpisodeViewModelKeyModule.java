/*
 * Adds the sibling-episode view model's class name to the activity-retained set of view-model
 * keys; the string equals the StringKey used in SiblingEpisodeViewModelModule.
 */
package app.player.episode;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class SiblingEpisodeViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeViewModel";
    }
}
