/*
 * Produces a DeletePartyUseCase from a PartyRepository. The constructor and create only store the
 * repository provider, and get() resolves it and lets the party use case module build the use
 * case.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.PartyRepository;
import party.usecase.DeletePartyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DeletePartyUseCaseFactory implements Factory<DeletePartyUseCase> {
    public final Provider<PartyRepository> provider;

    public DeletePartyUseCaseFactory(Provider<PartyRepository> provider) {
        this.provider = provider;
    }

    public static DeletePartyUseCaseFactory create(Provider<PartyRepository> provider) {
        return new DeletePartyUseCaseFactory(provider);
    }

    public static DeletePartyUseCase provideDeletePartyUseCase(PartyRepository partyRepository) {
        return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideDeletePartyUseCase(partyRepository));
    }

    @Override
    public DeletePartyUseCase get() {
        // A new module call happens on each get(); this class holds no built instance between
        // calls.
        return provideDeletePartyUseCase(this.provider.get());
    }
}
