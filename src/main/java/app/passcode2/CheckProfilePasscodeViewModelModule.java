/*
 * Binds the passcode view model into Hilt's view model map under its class name string, so the
 * Hilt factory can build it in the view model component. The key must match the string in the key
 * module exactly.
 */
package app.passcode2;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.common.passcode.CheckProfilePasscodeViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class CheckProfilePasscodeViewModelModule {
   @Binds
   @IntoMap
   @StringKey("com.lorsatra.wplay.ui.common.passcode.CheckProfilePasscodeViewModel")
   @HiltViewModelMap
   public abstract ViewModel binds(CheckProfilePasscodeViewModel viewModel);
}
