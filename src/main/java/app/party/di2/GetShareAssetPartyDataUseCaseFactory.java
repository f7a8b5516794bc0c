/*
 * Builds GetShareAssetPartyDataUseCase objects by taking a PartyRepository from the provider and
 * handing it to PartyUseCaseModule.provideGetShareAssetPartyDataUseCase. get() holds no state
 * beyond the provider, so each call yields a new use case built from whatever repository the
 * provider gives at that moment.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.PartyRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import party.usecase.GetShareAssetPartyDataUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetShareAssetPartyDataUseCaseFactory implements Factory<GetShareAssetPartyDataUseCase> {
  public final Provider<PartyRepository> sourceProvider;

  public GetShareAssetPartyDataUseCaseFactory(Provider<PartyRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetShareAssetPartyDataUseCase get() {
    return provideGetShareAssetPartyDataUseCase(sourceProvider.get());
  }

  public static GetShareAssetPartyDataUseCaseFactory create(
      Provider<PartyRepository> sourceProvider) {
    // A thin static wrapper over the constructor that stores the given provider as is.
    return new GetShareAssetPartyDataUseCaseFactory(sourceProvider);
  }

  public static GetShareAssetPartyDataUseCase provideGetShareAssetPartyDataUseCase(
      PartyRepository source) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideGetShareAssetPartyDataUseCase(source));
  }
}
