/*
 * Binds WebtoonWishListViewModel into Hilt's view model map in the ViewModelComponent under its
 * full class name; that key must match the string the key module adds to the key set.
 */
package onboarding2;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.onboarding.viewmodel.WebtoonWishListViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class WebtoonWishListViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.onboarding.viewmodel.WebtoonWishListViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(WebtoonWishListViewModel vm);
}
