package app.draverix.intro;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.ui.draverix.DraverixIntroViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts DraverixIntroViewModel into the Hilt view model map under its class name key.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class IntroViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.tv.ui.draverix.DraverixIntroViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(DraverixIntroViewModel vm);
}
