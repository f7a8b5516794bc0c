/*
 * Supplies MakePartyUseCase objects built from a PartyRepository and a GetPlayTargetDataUseCase
 * through PartyUseCaseModule.provideMakePartyUseCase. This ties party creation to the play-target
 * use case, which has its own factory needing a repository and a theater-content use case. Both
 * providers are resolved on each get(), and nothing is kept.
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
import party.usecase.MakePartyUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MakePartyUseCaseFactory implements Factory<MakePartyUseCase> {
  public final Provider<PartyRepository> sourceProvider;

  /**
   * Provides the GetPlayTargetDataUseCase passed to the module after the repository.
   */
  public final Provider<GetPlayTargetDataUseCase> dependencyProvider;

  public MakePartyUseCaseFactory(Provider<PartyRepository> sourceProvider,
      Provider<GetPlayTargetDataUseCase> dependencyProvider) {
    this.sourceProvider = sourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MakePartyUseCase get() {
    // Each call resolves the repository first and then the play-target use case, and builds a new
    // MakePartyUseCase from them.
    return provideMakePartyUseCase(sourceProvider.get(), dependencyProvider.get());
  }

  public static MakePartyUseCaseFactory create(Provider<PartyRepository> sourceProvider,
      Provider<GetPlayTargetDataUseCase> dependencyProvider) {
    return new MakePartyUseCaseFactory(sourceProvider, dependencyProvider);
  }

  public static MakePartyUseCase provideMakePartyUseCase(PartyRepository source,
      GetPlayTargetDataUseCase dependency) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideMakePartyUseCase(source, dependency));
  }
}
