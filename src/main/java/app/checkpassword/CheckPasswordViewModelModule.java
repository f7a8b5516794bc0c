/*
 * Binds CheckPasswordViewModel into Hilt's ViewModel map for ViewModelComponent. The map key is
 * the same class-name string that CheckPasswordViewModelKeyModule adds to the key set, and both
 * strings must stay identical for the ViewModel to be found.
 */
package app.checkpassword;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.settings.account.password.CheckPasswordViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class CheckPasswordViewModelModule {
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.wplay.settings.account.password.CheckPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CheckPasswordViewModel checkPasswordViewModel);
}
