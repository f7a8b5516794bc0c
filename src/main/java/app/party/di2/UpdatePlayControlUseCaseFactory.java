/*
 * Makes UpdatePlayControlUseCase objects for the injector. A PartySyncService is resolved from the
 * stored provider and handed to the party use case module, whose result is null-checked before
 * being returned.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.PartySyncService;
import party.sync.usecase.UpdatePlayControlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UpdatePlayControlUseCaseFactory implements Factory<UpdatePlayControlUseCase> {
    public final Provider<PartySyncService> provider;

    public UpdatePlayControlUseCaseFactory(Provider<PartySyncService> provider) {
        this.provider = provider;
    }

    public static UpdatePlayControlUseCaseFactory create(Provider<PartySyncService> provider) {
        return new UpdatePlayControlUseCaseFactory(provider);
    }

    public static UpdatePlayControlUseCase provideUpdatePlayControlUseCase(PartySyncService partySyncService) {
        // Callers that already hold a sync service can use this static method directly and bypass
        // the provider.
        return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideUpdatePlayControlUseCase(partySyncService));
    }

    @Override
    public UpdatePlayControlUseCase get() {
        // The service is resolved fresh on each call.
        return provideUpdatePlayControlUseCase(this.provider.get());
    }
}
