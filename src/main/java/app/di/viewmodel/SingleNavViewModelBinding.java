/*
 * Adds SingleNavViewModel to the view-model-scoped map of ViewModel bindings, keyed by its fully
 * qualified class name, so that string resolves to this view model.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.viewmodel.SingleNavViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class SingleNavViewModelBinding {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.viewmodel.SingleNavViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SingleNavViewModel vm);
}
