/*
 * Binds TutorialVideoListViewModel into Hilt's view model map in the ViewModelComponent under its
 * full class name; that key must match the string the key module adds to the key set.
 */
package onboarding2;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.onboarding.viewmodel.TutorialVideoListViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class TutorialVideoListViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.onboarding.viewmodel.TutorialVideoListViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TutorialVideoListViewModel vm);
}
