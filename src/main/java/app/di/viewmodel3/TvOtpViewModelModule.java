/*
 * A Hilt module in the view-model component that binds TvOtpViewModel into the HiltViewModelMap,
 * keyed by its class name.
 */
package app.di.viewmodel3;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.ui.onboard.TvOtpViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class TvOtpViewModelModule {
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.tv.ui.onboard.TvOtpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TvOtpViewModel tvOtpViewModel);
}
