/*
 * Produces ReservePartyUseCase objects from a PartyRepository and a GetPlayTargetDataUseCase by
 * calling PartyUseCaseModule.provideReservePartyUseCase. Its inputs match those of
 * MakePartyUseCaseFactory, so reserving and making a party both rely on the play-target use case.
 * The two providers are read on each get(), in argument order, and the module's result is
 * null-checked.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.PartyRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import party.usecase.GetPlayTargetDataUseCase;
import party.usecase.ReservePartyUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReservePartyUseCaseFactory implements Factory<ReservePartyUseCase> {
  public final Provider<PartyRepository> sourceProvider;

  /**
   * Supplies the GetPlayTargetDataUseCase that the module takes as its second parameter.
   */
  public final Provider<GetPlayTargetDataUseCase> dependencyProvider;

  public ReservePartyUseCaseFactory(Provider<PartyRepository> sourceProvider,
      Provider<GetPlayTargetDataUseCase> dependencyProvider) {
    this.sourceProvider = sourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ReservePartyUseCase get() {
    // The repository is obtained before the play-target use case, and a new reservation use case
    // is built on every call.
    return provideReservePartyUseCase(sourceProvider.get(), dependencyProvider.get());
  }

  public static ReservePartyUseCaseFactory create(Provider<PartyRepository> sourceProvider,
      Provider<GetPlayTargetDataUseCase> dependencyProvider) {
    // Wraps both providers, unchanged, in a new factory.
    return new ReservePartyUseCaseFactory(sourceProvider, dependencyProvider);
  }

  public static ReservePartyUseCase provideReservePartyUseCase(PartyRepository source,
      GetPlayTargetDataUseCase dependency) {
    // The module's value passes through checkNotNullFromProvides, so a null ends in a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideReservePartyUseCase(source, dependency));
  }
}
