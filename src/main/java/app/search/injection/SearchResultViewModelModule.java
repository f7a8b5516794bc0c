/*
 * Dagger module in ViewModelComponent that adds SearchResultViewModel to Hilt's ViewModel map
 * under its class-name key.
 */
package app.search.injection;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.search.result.SearchResultViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class SearchResultViewModelModule {
  public SearchResultViewModelModule() {
  }

  /**
   * This key string must match the one ViewModelKeyModule puts into the key set, or Hilt cannot
   * pair the two entries.
   */
  @Binds
  @IntoMap
  @HiltViewModelMap
  @StringKey("com.lorsatra.wplay.ui.search.result.SearchResultViewModel")
  public abstract ViewModel binds(SearchResultViewModel vm);
}
