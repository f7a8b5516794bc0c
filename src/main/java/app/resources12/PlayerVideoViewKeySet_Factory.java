/*
 * Supplies the view model key string from PlayerVideoViewKeysModule, exposed as one shared factory
 * instance through a holder class.
 */
package app.resources12;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class PlayerVideoViewKeySet_Factory implements Factory<String> {
    public static PlayerVideoViewKeySet_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Fails if the module returns null, so the key set never gets a null entry.
        return Preconditions.checkNotNullFromProvides(PlayerVideoViewKeysModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    // INSTANCE is created when this holder class is first used, which happens on the first call to
    // create.
    public static final class InstanceHolder {
        public static final PlayerVideoViewKeySet_Factory INSTANCE = new PlayerVideoViewKeySet_Factory();
    }
}
