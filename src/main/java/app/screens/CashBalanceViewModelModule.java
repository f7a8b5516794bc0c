/*
 * Binds CashBalanceViewModel into the ViewModel map of the view-model component under its class
 * name, so it is handed out as a plain ViewModel.
 */
package app.screens;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.ui.setting.domain.accountInfo.CashBalanceViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class CashBalanceViewModelModule {
    // A Binds method has no body; the map key must stay equal to the string in
    // CashBalanceViewModelKeyModule.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lorsatra.tv.ui.setting.domain.accountInfo.CashBalanceViewModel")
    public abstract ViewModel binds(CashBalanceViewModel cashBalanceViewModel);
}
