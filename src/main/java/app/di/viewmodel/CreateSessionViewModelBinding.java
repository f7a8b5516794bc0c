/*
 * Adds CreateSessionViewModel to the view-model-scoped map of ViewModel bindings, keyed by its
 * fully qualified class name, so it can be looked up by that string.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.viewmodel.CreateSessionViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class CreateSessionViewModelBinding {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.viewmodel.CreateSessionViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(CreateSessionViewModel vm);
}
