/*
 * Adds the TvLibraryViewModel class name to the view-model key set in the activity-retained
 * component; the string is the same as the StringKey in TvLibraryViewModelModule.
 */
package app.tv.library;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class TvLibraryViewModelKeyModule {
    @Provides
    @HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
        return "com.lorsatra.tv.features.library.TvLibraryViewModel";
    }
}
