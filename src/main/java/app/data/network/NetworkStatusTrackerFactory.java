/*
 * Dagger factory that builds a NetworkStatusTracker by calling the NetworkModule instance's
 * provide method with a Context taken from a provider. Each get() call invokes the module again,
 * and a null result is rejected.
 */
package app.data.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkStatusTrackerFactory implements Factory<NetworkStatusTracker> {
    /**
     * The module instance is held because provideNetworkStatusTracker is an instance method, not a
     * static one.
     */
    public final NetworkModule module;

    public final Provider<Context> contextProvider;

    public NetworkStatusTrackerFactory(NetworkModule module,
                                       Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NetworkStatusTracker get() {
        // Reads the Context provider anew on every get().
        return provideNetworkStatusTracker(module, contextProvider.get());
    }

    public static NetworkStatusTrackerFactory create(NetworkModule module,
                                                     Provider<Context> contextProvider) {
        return new NetworkStatusTrackerFactory(module, contextProvider);
    }

    public static NetworkStatusTracker provideNetworkStatusTracker(NetworkModule instance,
                                                                   Context context) {
        // A null tracker from the module throws here instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideNetworkStatusTracker(context));
    }
}
