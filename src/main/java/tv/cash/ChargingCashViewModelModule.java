/*
 * Puts ChargingCashViewModel into Hilt's ViewModel map under its fully qualified class name, for
 * the ViewModel component.
 */
package tv.cash;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.ui.cash.ChargingCashViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class ChargingCashViewModelModule {
    // The string key must equal the name returned by ViewModelKeyModule.provide, or the ViewModel
    // will not be found.
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.tv.ui.cash.ChargingCashViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChargingCashViewModel chargingCashViewModel);
}
