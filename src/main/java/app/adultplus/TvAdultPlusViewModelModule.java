/*
 * Registers TvAdultPlusViewModel in the Hilt view model map under its fully qualified name, scoped
 * to the view model component.
 */
package app.adultplus;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.theater.adult.TvAdultPlusViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class TvAdultPlusViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.tv.theater.adult.TvAdultPlusViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TvAdultPlusViewModel vm);
}
