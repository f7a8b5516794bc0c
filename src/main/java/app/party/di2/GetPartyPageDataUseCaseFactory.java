/*
 * Turns a PartyRepository from its provider into a GetPlayTargetDataUseCase-free
 * GetPartyPageDataUseCase through PartyUseCaseModule.provideGetPartyPageDataUseCase. create wraps
 * a provider in a new factory, get() resolves the repository, and the static provide method does
 * the module call and the null check.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.PartyRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import party.usecase.GetPartyPageDataUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetPartyPageDataUseCaseFactory implements Factory<GetPartyPageDataUseCase> {
  public final Provider<PartyRepository> sourceProvider;

  public GetPartyPageDataUseCaseFactory(Provider<PartyRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetPartyPageDataUseCase get() {
    // No instance is kept, so the singleton scope noted above must be applied by whatever holds
    // this factory.
    return provideGetPartyPageDataUseCase(sourceProvider.get());
  }

  public static GetPartyPageDataUseCaseFactory create(Provider<PartyRepository> sourceProvider) {
    return new GetPartyPageDataUseCaseFactory(sourceProvider);
  }

  public static GetPartyPageDataUseCase provideGetPartyPageDataUseCase(PartyRepository source) {
    // The module must not return null, or a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideGetPartyPageDataUseCase(source));
  }
}
