/*
 * Binds GiftHistoryViewModel into Hilt's view-model map within ViewModelComponent, keyed by its
 * class name. The key is a literal, so renaming or moving the class needs this string and the one
 * in GiftHistoryViewModelKeyModule updated together.
 */
package gift;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.gift.GiftHistoryViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class GiftHistoryViewModelModule {
    @Binds
    @StringKey("com.lorsatra.wplay.gift.GiftHistoryViewModel")
    @HiltViewModelMap
    @IntoMap
    public abstract ViewModel binds(GiftHistoryViewModel giftHistoryViewModel);
}
