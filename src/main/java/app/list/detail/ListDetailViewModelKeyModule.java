/*
 * Adds the list detail ViewModel's class name to the set of keys Hilt uses to recognize injectable
 * ViewModels, within the activity-retained component.
 */
package app.list.detail;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ListDetailViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.wplay.ui.list.ListDetailViewModel";
    }
}
