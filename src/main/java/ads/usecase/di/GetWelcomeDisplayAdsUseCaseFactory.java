/*
 * Hands out GetWelcomeDisplayAdsUseCase objects built by the ads use case module from an
 * AdsRepository. The static provide method does the building and the null check, and get() only
 * supplies it with a repository fetched from the stored provider.
 */
package ads.usecase.di;

import javax.inject.Provider;
import ads.usecase.GetWelcomeDisplayAdsUseCase;
import ads.repository.AdsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GetWelcomeDisplayAdsUseCaseFactory implements Factory<GetWelcomeDisplayAdsUseCase> {
    public final Provider<AdsRepository> provider;

    public GetWelcomeDisplayAdsUseCaseFactory(Provider<AdsRepository> provider) {
        this.provider = provider;
    }

    public static GetWelcomeDisplayAdsUseCaseFactory create(Provider<AdsRepository> provider) {
        return new GetWelcomeDisplayAdsUseCaseFactory(provider);
    }

    public static GetWelcomeDisplayAdsUseCase provideGetWelcomeDisplayAdsUseCase(AdsRepository adsRepository) {
        return Preconditions.checkNotNullFromProvides(AdsUseCaseModule.INSTANCE.provideGetWelcomeDisplayAdsUseCase(adsRepository));
    }

    @Override
    public GetWelcomeDisplayAdsUseCase get() {
        // Each call yields whatever the module returns for a freshly fetched repository; no
        // instance is kept between calls.
        return provideGetWelcomeDisplayAdsUseCase(this.provider.get());
    }
}
