/*
 * Supplies the AdultPlusViewModel key string through one shared, stateless Factory. A null return
 * from the module method fails in Preconditions and never reaches the set.
 */
package adult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdultPlusViewModelKeyFactory implements Factory<String> {
    /**
     * No allocation per call; the holder's instance is always returned.
     */
    public static AdultPlusViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.<String>checkNotNullFromProvides(AdultPlusViewModelKeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * Initialised lazily when create() first touches it.
     */
    public static final class InstanceHolder {
        public static final AdultPlusViewModelKeyFactory INSTANCE = new AdultPlusViewModelKeyFactory();
    }
}
