/*
 * Dagger factory for the BillingViewModel key string. create returns one shared instance from
 * InstanceHolder, and get delegates to the static provide. provide calls
 * BillingViewModelKeyModule.provide and rejects a null result with checkNotNullFromProvides.
 */
package billing4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class BillingViewModelKeyFactory implements Factory<String> {
    public static BillingViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        final String provide = BillingViewModelKeyModule.provide();
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override
    public String get() {
        return provide();
    }

    public static final class InstanceHolder {
        /**
         * Initialised by the JVM on first access to InstanceHolder, so the instance exists only
         * once create is called.
         */
        public static final BillingViewModelKeyFactory INSTANCE = new BillingViewModelKeyFactory();
    }
}
