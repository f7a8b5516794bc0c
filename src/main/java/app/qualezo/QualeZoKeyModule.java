package app.qualezo;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds the ViewModel's key to Hilt's key set so the fragment factory recognises it.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class QualeZoKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // This key must equal the map key in QualeZoViewModelModule, or Hilt will not expose
        // the ViewModel.
        return "com.lorsatra.wplay.ui.qualezo.QualeZoViewModel";
    }
}
