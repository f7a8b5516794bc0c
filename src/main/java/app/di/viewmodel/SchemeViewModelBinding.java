/*
 * Puts SchemeViewModel into the view-model-scoped map of ViewModel bindings under its fully
 * qualified class name, so that string resolves to it.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.viewmodel.SchemeViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class SchemeViewModelBinding {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.viewmodel.SchemeViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SchemeViewModel vm);
}
