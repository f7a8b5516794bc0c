/*
 * Binds the TV evaluate view model into the ViewModelComponent's ViewModel map under its
 * class-name key. That key must match the key module's string character for character, since both
 * name the same view model to Hilt.
 */
package app.tv.evaluate;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluateViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@InstallIn({ViewModelComponent.class})
@Module
public abstract class TvContentEvaluateViewModelModule {
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TvContentEvaluateViewModel tvContentEvaluateViewModel);
}
