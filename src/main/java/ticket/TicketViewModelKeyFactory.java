/*
 * Dagger factory for the ticket view model's key string. A single shared instance is returned by
 * create, and get and provide both return the module's string after a null check.
 */
package ticket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class TicketViewModelKeyFactory implements Factory<String> {

    public static final class InstanceHolder {

        /**
         * Holder class creates the singleton lazily, on the first call to create.
         */
        public static final TicketViewModelKeyFactory INSTANCE = new TicketViewModelKeyFactory();
    }

    public static TicketViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String verify = TicketViewModelKeyModule.provide();
        // Throws rather than letting a null reach the key set.
        Preconditions.checkNotNullFromProvides(verify);
        return verify;
    }

    @Override
    public String get() {
        return provide();
    }
}
