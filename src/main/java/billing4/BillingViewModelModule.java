/*
 * Puts BillingViewModel into the Hilt view-model map of the ViewModelComponent, keyed by its class
 * name, so Hilt's factory can build it on request.
 */
package billing4;

import com.lorsatra.wplay.billing.BillingViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class BillingViewModelModule {
    // The key string here has to match the one BillingViewModelKeyModule adds to the key set.
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.wplay.billing.BillingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BillingViewModel viewModel);
}
