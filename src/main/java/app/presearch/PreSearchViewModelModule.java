/*
 * Binds PreSearchViewModel into the Hilt view model map under its class-name key. The default view
 * model factory can then build it inside the view model component.
 */
package app.presearch;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.search.preSearch.PreSearchViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class PreSearchViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.ui.search.preSearch.PreSearchViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(PreSearchViewModel vm);
}
