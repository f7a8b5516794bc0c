/*
 * Binds PersonDetailViewModel into the Hilt view-model map for the view-model component, keyed by
 * its fully qualified class name.
 */
package app.person2;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.person.screen.PersonDetailViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class PersonViewModelModule {
    // This key matches the string PersonViewModelKeyModule adds to the key set, since both name
    // the same view model.
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.wplay.person.screen.PersonDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PersonDetailViewModel personDetailViewModel);
}
