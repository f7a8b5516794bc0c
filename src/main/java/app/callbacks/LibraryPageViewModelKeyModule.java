/*
 * Adds LibraryPageViewModel's class name to Hilt's view model key set in the activity-retained
 * component, so Hilt's view model factory handles that class.
 */
package app.callbacks;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(value={ActivityRetainedComponent.class})
public final class LibraryPageViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.wplay.ui.library.page.LibraryPageViewModel";
    }
}
