/*
 * Dagger factory that builds a GetRelationBannerUseCase. It takes a BannerRepository2 from its
 * provider and passes it to the shared RelationBannerUseCaseModule.INSTANCE. get() forwards to the
 * static provide method, so the component can also call that method directly with an existing
 * repository.
 */
package app.di.banner;

import app.banner2.repository.BannerRepository2;
import app.fetch.GetRelationBannerUseCase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetRelationBannerUseCaseFactory implements Factory<GetRelationBannerUseCase> {
  public final Provider<BannerRepository2> useCaseProvider;

  public GetRelationBannerUseCaseFactory(Provider<BannerRepository2> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetRelationBannerUseCase get() {
    // The repository is read from the provider on every call, so how often it is created depends
    // on that provider.
    return provideGetRelationBannerUseCase(useCaseProvider.get());
  }

  public static GetRelationBannerUseCaseFactory create(
      Provider<BannerRepository2> useCaseProvider) {
    return new GetRelationBannerUseCaseFactory(useCaseProvider);
  }

  public static GetRelationBannerUseCase provideGetRelationBannerUseCase(
      BannerRepository2 useCase) {
    // checkNotNullFromProvides makes a null result from the module fail right here, at provision
    // time, instead of when the use case is first used.
    return Preconditions.checkNotNullFromProvides(RelationBannerUseCaseModule.INSTANCE.provideGetRelationBannerUseCase(useCase));
  }
}
