/*
 * Produces GetPartyRecommendedTitleUseCase objects from a PartyRepository by calling
 * PartyUseCaseModule.provideGetPartyRecommendedTitleUseCase. The factory keeps only the provider;
 * the repository and the use case are obtained fresh on each get().
 */
package app.party.di2;

import javax.inject.Provider;
import connect.PartyRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import party.usecase.GetPartyRecommendedTitleUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetPartyRecommendedTitleUseCaseFactory implements Factory<GetPartyRecommendedTitleUseCase> {
  public final Provider<PartyRepository> sourceProvider;

  public GetPartyRecommendedTitleUseCaseFactory(Provider<PartyRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetPartyRecommendedTitleUseCase get() {
    return provideGetPartyRecommendedTitleUseCase(sourceProvider.get());
  }

  /**
   * Same as calling the constructor; the static entry point lets the factory be built without
   * naming the constructor.
   */
  public static GetPartyRecommendedTitleUseCaseFactory create(
      Provider<PartyRepository> sourceProvider) {
    return new GetPartyRecommendedTitleUseCaseFactory(sourceProvider);
  }

  public static GetPartyRecommendedTitleUseCase provideGetPartyRecommendedTitleUseCase(
      PartyRepository source) {
    // A null from the module is turned into a NullPointerException instead of being handed to the
    // code being injected.
    return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideGetPartyRecommendedTitleUseCase(source));
  }
}
