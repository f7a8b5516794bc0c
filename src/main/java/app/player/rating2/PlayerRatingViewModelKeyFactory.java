/*
 * Exposes the view-model key string from PlayerRatingViewModelKeyModule as a Factory. get and
 * provide return the same value, and create returns one shared instance.
 */
package app.player.rating2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class PlayerRatingViewModelKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the module method returns null, so callers never see
        // a null key.
        return Preconditions.checkNotNullFromProvides(PlayerRatingViewModelKeyModule.provide());
    }

    public static PlayerRatingViewModelKeyFactory create() {
        return Holder.INSTANCE;
    }

    /**
     * The nested holder delays creating INSTANCE until create first touches it. The factory holds
     * no state, so one instance serves every caller.
     */
    public static final class Holder {
        public static final PlayerRatingViewModelKeyFactory INSTANCE = new PlayerRatingViewModelKeyFactory();
    }
}
