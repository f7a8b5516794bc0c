/*
 * Binds TakeGiftViewModel into Hilt's string-keyed view-model map in the view-model component; the
 * key string must equal the one added by TakeGiftViewModelKeyModule for the two registrations to
 * match.
 */
package gift;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.gift.TakeGiftViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class TakeGiftViewModelModule {
   @Binds
   @IntoMap
   @StringKey("com.lorsatra.wplay.gift.TakeGiftViewModel")
   @HiltViewModelMap
   public abstract ViewModel binds(TakeGiftViewModel viewModel);
}
