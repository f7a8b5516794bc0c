/*
 * Puts UserCertViewModel into Hilt's ViewModel map inside ViewModelComponent, keyed by its
 * qualified name, so Hilt's factory can build it when that name is requested.
 */
package app.resources5;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.reward.UserCertViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class UserCertViewModelModule {
  @Binds
  @IntoMap
  @HiltViewModelMap
  @StringKey("com.lorsatra.wplay.reward.UserCertViewModel")
  public abstract ViewModel binds(UserCertViewModel vm);
}
