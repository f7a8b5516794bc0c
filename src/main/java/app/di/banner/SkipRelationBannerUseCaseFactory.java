/*
 * Dagger factory for SkipRelationBannerUseCase that mirrors the relation-banner factory. It pulls
 * a BannerRepository2 from the stored provider and hands it to
 * RelationBannerUseCaseModule.INSTANCE. Both get() and direct component calls go through the
 * static provide method.
 */
package app.di.banner;

import app.banner2.repository.BannerRepository2;
import app.fetch.SkipRelationBannerUseCase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SkipRelationBannerUseCaseFactory implements Factory<SkipRelationBannerUseCase> {
  public final Provider<BannerRepository2> useCaseProvider;

  public SkipRelationBannerUseCaseFactory(Provider<BannerRepository2> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SkipRelationBannerUseCase get() {
    // Every get() call asks the provider again, so whether the repository is shared depends on how
    // that provider is scoped.
    return provideSkipRelationBannerUseCase(useCaseProvider.get());
  }

  public static SkipRelationBannerUseCaseFactory create(
      Provider<BannerRepository2> useCaseProvider) {
    return new SkipRelationBannerUseCaseFactory(useCaseProvider);
  }

  public static SkipRelationBannerUseCase provideSkipRelationBannerUseCase(
      BannerRepository2 useCase) {
    // A null return from the module method throws here, which keeps a missing use case from
    // reaching consumers.
    return Preconditions.checkNotNullFromProvides(RelationBannerUseCaseModule.INSTANCE.provideSkipRelationBannerUseCase(useCase));
  }
}
