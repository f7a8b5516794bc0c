/*
 * Adds the NotificationViewModel class name to Hilt's view-model key set in the activity-retained
 * component, which lets that view model be requested through Hilt's factory.
 */
package app.resources9;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class NotificationViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.wplay.notification.NotificationViewModel";
    }
}
