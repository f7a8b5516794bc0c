/*
 * Adds the TV evaluate view model's fully qualified class name to the key set in the
 * activity-retained component, which Hilt consults to tell which view models it may build.
 */
package app.tv.evaluate;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@InstallIn({ActivityRetainedComponent.class})
@Module
public final class TvContentEvaluateViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluateViewModel";
    }
}
