/*
 * Binds ProfileEditViewModel into Hilt's view model map in the view model component, keyed by the
 * same class-name string that ProfileEditViewModelKeyModule adds to the key set.
 */
package app.profileedit.di;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.profileEdit.ProfileEditViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ProfileEditViewModelModule {
  /**
   * Dagger supplies the implementation; the key string pairs this map entry with the key set
   * entry.
   */
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.ui.profileEdit.ProfileEditViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(ProfileEditViewModel vm);
}
