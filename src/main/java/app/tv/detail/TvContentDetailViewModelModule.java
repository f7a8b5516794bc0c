/*
 * Puts TvContentDetailViewModel into Hilt's ViewModel map within the view-model component, with
 * its class name as the key.
 */
package app.tv.detail;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.detail.viewmodel.TvContentDetailViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class TvContentDetailViewModelModule {
   // Binds adds no construction logic of its own; the injected view model is simply exposed as a
   // ViewModel under that string key.
   @Binds
   @IntoMap
   @StringKey("com.lorsatra.tv.detail.viewmodel.TvContentDetailViewModel")
   @HiltViewModelMap
   public abstract ViewModel binds(TvContentDetailViewModel vm);
}
