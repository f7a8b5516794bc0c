package app.tv.agreement;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.features.TvFocusItemViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Map entry for the TV focus-item view model under its class-name key; the view-model component lists it in that key's place.
 */
@Module
@InstallIn({ViewModelComponent.class})
public abstract class TvAgreementViewModelModule {
   @Binds
   @IntoMap
   @StringKey("com.lorsatra.tv.features.TvFocusItemViewModel")
   @HiltViewModelMap
   public abstract ViewModel binds(TvFocusItemViewModel vm);
}
