/*
 * Binds TvAdultPlusConsentViewModel into the Hilt view model map under its class name, so it can
 * be created within the view model component.
 */
package app.adultplus;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.theater.adult.TvAdultPlusConsentViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class TvAdultPlusConsentViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.tv.theater.adult.TvAdultPlusConsentViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TvAdultPlusConsentViewModel vm);
}
