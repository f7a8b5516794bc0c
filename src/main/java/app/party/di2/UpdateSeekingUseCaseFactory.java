/*
 * Supplies an UpdateSeekingUseCase built by the party use case module around a PartySyncService
 * that get() pulls from its provider at call time.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.PartySyncService;
import party.sync.usecase.UpdateSeekingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UpdateSeekingUseCaseFactory implements Factory<UpdateSeekingUseCase> {
    public final Provider<PartySyncService> provider;

    public UpdateSeekingUseCaseFactory(Provider<PartySyncService> provider) {
        this.provider = provider;
    }

    /**
     * Static equivalent of the constructor; it resolves nothing and only stores the provider.
     */
    public static UpdateSeekingUseCaseFactory create(Provider<PartySyncService> provider) {
        return new UpdateSeekingUseCaseFactory(provider);
    }

    public static UpdateSeekingUseCase provideUpdateSeekingUseCase(PartySyncService partySyncService) {
        // The module's return value is rejected with a NullPointerException if it is null.
        return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideUpdateSeekingUseCase(partySyncService));
    }

    @Override
    public UpdateSeekingUseCase get() {
        return provideUpdateSeekingUseCase(this.provider.get());
    }
}
