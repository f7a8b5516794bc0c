/*
 * Creates DisconnectSyncUseCase objects for the injector by resolving a PartySyncService and
 * delegating to the party use case module, with a null check on what the module returns.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.PartySyncService;
import party.sync.usecase.DisconnectSyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DisconnectSyncUseCaseFactory implements Factory<DisconnectSyncUseCase> {
    public final Provider<PartySyncService> provider;

    public DisconnectSyncUseCaseFactory(Provider<PartySyncService> provider) {
        this.provider = provider;
    }

    /**
     * Equivalent to the constructor; the provider is stored unresolved, so nothing is built until
     * get() is called.
     */
    public static DisconnectSyncUseCaseFactory create(Provider<PartySyncService> provider) {
        return new DisconnectSyncUseCaseFactory(provider);
    }

    public static DisconnectSyncUseCase provideDisconnectSyncUseCase(PartySyncService partySyncService) {
        return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideDisconnectSyncUseCase(partySyncService));
    }

    @Override
    public DisconnectSyncUseCase get() {
        return provideDisconnectSyncUseCase(this.provider.get());
    }
}
