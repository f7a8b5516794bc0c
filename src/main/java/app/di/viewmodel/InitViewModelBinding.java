/*
 * Puts InitViewModel into the view-model-scoped map of ViewModel bindings under its fully
 * qualified class name, so it can be resolved by that string.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.viewmodel.InitViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class InitViewModelBinding {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.viewmodel.InitViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(InitViewModel vm);
}
