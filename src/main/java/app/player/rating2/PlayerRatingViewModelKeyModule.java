/*
 * Contributes the PlayerRatingViewModel key to Hilt's view-model key set in the activity-retained
 * component. The string must stay equal to the @StringKey in PlayerRatingViewModelModule, so that
 * the key set and the map name the same entry.
 */
package app.player.rating2;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class PlayerRatingViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.wplay.player.rating.PlayerRatingViewModel";
    }
}
