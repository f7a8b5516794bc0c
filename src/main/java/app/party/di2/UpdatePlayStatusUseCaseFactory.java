/*
 * Builds UpdatePlayStatusUseCase instances from a PartySyncService by way of the party use case
 * module; get() is the only place the service provider is read.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.PartySyncService;
import party.sync.usecase.UpdatePlayStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UpdatePlayStatusUseCaseFactory implements Factory<UpdatePlayStatusUseCase> {
    public final Provider<PartySyncService> provider;

    public UpdatePlayStatusUseCaseFactory(Provider<PartySyncService> provider) {
        this.provider = provider;
    }

    public static UpdatePlayStatusUseCaseFactory create(Provider<PartySyncService> provider) {
        return new UpdatePlayStatusUseCaseFactory(provider);
    }

    public static UpdatePlayStatusUseCase provideUpdatePlayStatusUseCase(PartySyncService partySyncService) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideUpdatePlayStatusUseCase(partySyncService));
    }

    @Override
    public UpdatePlayStatusUseCase get() {
        // No result is stored, so every call runs the module again with a freshly resolved
        // service.
        return provideUpdatePlayStatusUseCase(this.provider.get());
    }
}
