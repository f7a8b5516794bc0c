/*
 * Adds the view model's class-name key to the key set of the activity-retained component. The
 * string must equal the StringKey in PlayerVideoViewModule so that the set entry and the map entry
 * name the same model.
 */
package app.resources12;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class PlayerVideoViewKeysModule {
    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
        return "com.lorsatra.wplay.video_player.PlayerVideoViewViewModel";
    }
}
