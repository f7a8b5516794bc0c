/*
 * Adds the library tab view model's class name to Hilt's view model key set in the
 * activity-retained component; the string must equal the StringKey in LibraryTabViewModelModule so
 * both refer to one entry.
 */
package ui.library.tab;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class LibraryTabViewModelKeyModule
{
    @HiltViewModelMap.KeySet
    @Provides
    @IntoSet
    public static String provide() {
        return "com.lorsatra.wplay.ui.library.page.tab.LibraryTabViewModel";
    }
}
