/*
 * Maps the AdultPlusViewModel key string to the injected AdultPlusViewModel in ViewModelComponent,
 * which the Hilt fragment factory uses to build it.
 */
package adult;

import androidx.lifecycle.ViewModel;

import com.lorsatra.theater.adult.AdultPlusViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class AdultPlusViewModelModule {
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.theater.adult.AdultPlusViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AdultPlusViewModel vm);
}
