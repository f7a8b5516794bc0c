/*
 * Puts TvPasscodeViewModel into Hilt's ViewModel map within the view-model component, with its
 * class name as the key.
 */
package app.tv.passcode;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.ui.passcode.TvPasscodeViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class TvPasscodeViewModelModule {
   // The injected view model is exposed as a ViewModel under that string key, with no extra
   // construction logic.
   @Binds
   @IntoMap
   @StringKey("com.lorsatra.tv.ui.passcode.TvPasscodeViewModel")
   @HiltViewModelMap
   public abstract ViewModel binds(TvPasscodeViewModel vm);
}
