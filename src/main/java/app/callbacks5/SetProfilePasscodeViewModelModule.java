/*
 * Binds SetProfilePasscodeViewModel into Hilt's view model map, in the view model component, under
 * its fully qualified class name. The key must match the string in
 * SetProfilePasscodeViewModelKeyModule so that a lookup by key finds this binding.
 */
package app.callbacks5;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.settings.profile.passcode.SetProfilePasscodeViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class SetProfilePasscodeViewModelModule {

    @Binds
    @IntoMap
    @StringKey("com.lorsatra.wplay.settings.profile.passcode.SetProfilePasscodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SetProfilePasscodeViewModel vm);
}
