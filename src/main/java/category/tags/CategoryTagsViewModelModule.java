/*
 * Binds CategoryTagsViewModel into Hilt's ViewModel map, keyed by the same class-name string that
 * CategoryTagsViewModelKeyModule adds to the key set, so the factory can find it.
 */
package category.tags;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.category.tags.CategoryTagsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class CategoryTagsViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.ui.category.tags.CategoryTagsViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(CategoryTagsViewModel viewModel);
}
