/*
 * Adds the view model's fully qualified class name to the string key set in the activity-retained
 * component, the set Hilt consults to tell which view models it may build.
 */
package admin.subdomain;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@InstallIn({ActivityRetainedComponent.class})
@Module
public final class AdminChangeUrlViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.wplay.admin.url.AdminChangeUrlViewModel";
    }
}
