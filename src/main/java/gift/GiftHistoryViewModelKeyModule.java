/*
 * Adds the GiftHistoryViewModel class name to Hilt's view-model key set; it must match the
 * @StringKey in GiftHistoryViewModelModule character for character, as the two sides are linked
 * only by this string.
 */
package gift;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class GiftHistoryViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.wplay.gift.GiftHistoryViewModel";
    }
}
