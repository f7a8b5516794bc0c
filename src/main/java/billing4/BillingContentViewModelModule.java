/*
 * Binds BillingContentViewModel into Hilt's view-model map in the ViewModel component, keyed by
 * its fully qualified class name as a String, so it can be found by that name.
 */
package billing4;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.billing.BillingContentViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class BillingContentViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.billing.BillingContentViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(BillingContentViewModel viewModel);
}
