/*
 * Binds RatingViewModel into the Hilt view model map of the view model component under its class
 * name, so Hilt's factory can build it when that same key is in the key set.
 */
package app.rating4;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.rating.viewmodel.RatingViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class RatingViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.rating.viewmodel.RatingViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(RatingViewModel viewModel);
}
