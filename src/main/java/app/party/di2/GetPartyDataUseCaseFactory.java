/*
 * Builds GetPartyDataUseCase objects for injection from a PartyRepository, passing the work to
 * PartyUseCaseModule.provideGetPartyDataUseCase. get() takes the repository from the provider, and
 * the static provide method checks the module's result for null.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.PartyRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import party.usecase.GetPartyDataUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetPartyDataUseCaseFactory implements Factory<GetPartyDataUseCase> {
  public final Provider<PartyRepository> sourceProvider;

  public GetPartyDataUseCaseFactory(Provider<PartyRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetPartyDataUseCase get() {
    // The singleton scope metadata is not enforced in this method, so two calls give two use case
    // instances.
    return provideGetPartyDataUseCase(sourceProvider.get());
  }

  public static GetPartyDataUseCaseFactory create(Provider<PartyRepository> sourceProvider) {
    return new GetPartyDataUseCaseFactory(sourceProvider);
  }

  public static GetPartyDataUseCase provideGetPartyDataUseCase(PartyRepository source) {
    // A null result from the module is rejected here with a NullPointerException and never
    // returned.
    return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideGetPartyDataUseCase(source));
  }
}
