/*
 * Binds AdultPlusConsentViewModel into Hilt's view-model map under the same string key, so the
 * Hilt fragment factory can build it from the ViewModelComponent.
 */
package adult;

import androidx.lifecycle.ViewModel;

import com.lorsatra.theater.adult.AdultPlusConsentViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class AdultPlusConsentViewModelModule {
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.theater.adult.AdultPlusConsentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AdultPlusConsentViewModel vm);
}
