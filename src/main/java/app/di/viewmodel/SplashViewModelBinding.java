/*
 * Puts SplashViewModel into the view-model-scoped map of ViewModel bindings under its fully
 * qualified class name, so it can be resolved by that string.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.viewmodel.SplashViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class SplashViewModelBinding {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.viewmodel.SplashViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SplashViewModel vm);
}
