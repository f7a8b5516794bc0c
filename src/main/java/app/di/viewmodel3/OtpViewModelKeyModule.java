/*
 * A Hilt module that adds the class name of TvOtpViewModel to the HiltViewModelMap key set.
 */
package app.di.viewmodel3;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class OtpViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must equal the StringKey in TvOtpViewModelModule, which pairs this name with the bound
        // view model.
        return "com.lorsatra.tv.ui.onboard.TvOtpViewModel";
    }
}
