/*
 * Supplies GetPlayTargetDataUseCase objects, which need both a PartyRepository and an
 * IsTheaterContentUseCase. get() resolves the two providers and passes their values to
 * PartyUseCaseModule.provideGetPlayTargetDataUseCase. The result is null-checked, and nothing is
 * cached between calls.
 */
package app.party.di2;

import javax.inject.Provider;
import app.theater.usecase.IsTheaterContentUseCase;
import connect.PartyRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import party.usecase.GetPlayTargetDataUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetPlayTargetDataUseCaseFactory implements Factory<GetPlayTargetDataUseCase> {
  public final Provider<PartyRepository> sourceProvider;

  /**
   * Supplies the IsTheaterContentUseCase handed to the module as its second argument.
   */
  public final Provider<IsTheaterContentUseCase> dependencyProvider;

  public GetPlayTargetDataUseCaseFactory(Provider<PartyRepository> sourceProvider,
      Provider<IsTheaterContentUseCase> dependencyProvider) {
    this.sourceProvider = sourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public GetPlayTargetDataUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the
    // theater-content use case, and both are fetched again on every call.
    return provideGetPlayTargetDataUseCase(sourceProvider.get(), dependencyProvider.get());
  }

  public static GetPlayTargetDataUseCaseFactory create(Provider<PartyRepository> sourceProvider,
      Provider<IsTheaterContentUseCase> dependencyProvider) {
    return new GetPlayTargetDataUseCaseFactory(sourceProvider, dependencyProvider);
  }

  public static GetPlayTargetDataUseCase provideGetPlayTargetDataUseCase(PartyRepository source,
      IsTheaterContentUseCase dependency) {
    // If the module returns null, a NullPointerException is thrown instead of the value being
    // returned.
    return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideGetPlayTargetDataUseCase(source, dependency));
  }
}
