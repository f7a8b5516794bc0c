/*
 * Builds a ChangePartyContentUseCase from three dependencies: a PartySyncService, a
 * GetPlayTargetDataUseCase and a GetPartyAbleUseCase. Each is resolved from its own provider when
 * get() runs and passed in that order to the party use case module, whose result is null-checked.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.PartySyncService;
import party.sync.usecase.ChangePartyContentUseCase;
import party.usecase.GetPartyAbleUseCase;
import party.usecase.GetPlayTargetDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ChangePartyContentUseCaseFactory implements Factory<ChangePartyContentUseCase> {
    /**
     * Fields are declared in a different order from the constructor; the first, second and third
     * prefixes, not declaration order, give the argument position each provider feeds.
     */
    public final Provider<GetPartyAbleUseCase> thirdProvider;
    public final Provider<PartySyncService> firstProvider;
    public final Provider<GetPlayTargetDataUseCase> secondProvider;

    public ChangePartyContentUseCaseFactory(Provider<PartySyncService> firstProvider,
                                            Provider<GetPlayTargetDataUseCase> secondProvider, Provider<GetPartyAbleUseCase> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ChangePartyContentUseCaseFactory create(Provider<PartySyncService> firstProvider,
                                                          Provider<GetPlayTargetDataUseCase> secondProvider, Provider<GetPartyAbleUseCase> thirdProvider) {
        return new ChangePartyContentUseCaseFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static ChangePartyContentUseCase provideChangePartyContentUseCase(PartySyncService partySyncService,
                                                                             GetPlayTargetDataUseCase getPlayTargetDataUseCase, GetPartyAbleUseCase getPartyAbleUseCase) {
        return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideChangePartyContentUseCase(partySyncService, getPlayTargetDataUseCase, getPartyAbleUseCase));
    }

    @Override
    public ChangePartyContentUseCase get() {
        // Java evaluates these arguments left to right, sync service first, so an exception from
        // an earlier provider stops the later ones from being asked.
        return provideChangePartyContentUseCase(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
