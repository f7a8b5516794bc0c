/*
 * Binds BuyNowViewModel into Hilt's view-model map inside ViewModelComponent. Its string key must
 * match the key-set entry from BuyNowViewModelKeyModule, so the fragment factory can find it.
 */
package buynow;

import androidx.lifecycle.ViewModel;

import com.lorsatra.billing.buynow.BuyNowViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class BuyNowViewModelModule {
   @Binds
   @IntoMap
   @StringKey("com.lorsatra.billing.buynow.BuyNowViewModel")
   @HiltViewModelMap
   public abstract ViewModel binds(BuyNowViewModel viewModel);
}
