/*
 * Supplies ConnectSyncUseCase instances built by the party use case module from a
 * PartySyncService, which get() resolves from the stored provider only when asked.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.PartySyncService;
import party.sync.usecase.ConnectSyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ConnectSyncUseCaseFactory implements Factory<ConnectSyncUseCase> {
    public final Provider<PartySyncService> provider;

    public ConnectSyncUseCaseFactory(Provider<PartySyncService> provider) {
        this.provider = provider;
    }

    public static ConnectSyncUseCaseFactory create(Provider<PartySyncService> provider) {
        return new ConnectSyncUseCaseFactory(provider);
    }

    public static ConnectSyncUseCase provideConnectSyncUseCase(PartySyncService partySyncService) {
        // Also serves callers that already hold the service; a null module result raises a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideConnectSyncUseCase(partySyncService));
    }

    @Override
    public ConnectSyncUseCase get() {
        return provideConnectSyncUseCase(this.provider.get());
    }
}
