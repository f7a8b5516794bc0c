package tv.home;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.features.home.TvHomeViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Map entry for the TV home view model under its class-name key.
 */
@Module
@InstallIn({ViewModelComponent.class})
public abstract class TvHomeViewModelModule {
   @Binds
   @IntoMap
   @StringKey("com.lorsatra.tv.features.home.TvHomeViewModel")
   @HiltViewModelMap
   public abstract ViewModel binds(TvHomeViewModel vm);
}
