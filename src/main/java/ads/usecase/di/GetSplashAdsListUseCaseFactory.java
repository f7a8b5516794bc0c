/*
 * Wires a GetSplashAdsListUseCase into the object graph by resolving an AdsRepository from its
 * provider and asking the ads use case module to build the use case around it.
 */
package ads.usecase.di;

import javax.inject.Provider;
import ads.usecase.GetSplashAdsListUseCase;
import ads.repository.AdsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GetSplashAdsListUseCaseFactory implements Factory<GetSplashAdsListUseCase> {
    public final Provider<AdsRepository> provider;

    public GetSplashAdsListUseCaseFactory(Provider<AdsRepository> provider) {
        this.provider = provider;
    }

    /**
     * Static equivalent of the constructor; it only stores the provider and resolves nothing yet.
     */
    public static GetSplashAdsListUseCaseFactory create(Provider<AdsRepository> provider) {
        return new GetSplashAdsListUseCaseFactory(provider);
    }

    public static GetSplashAdsListUseCase provideGetSplashAdsListUseCase(AdsRepository adsRepository) {
        return Preconditions.checkNotNullFromProvides(AdsUseCaseModule.INSTANCE.provideGetSplashAdsListUseCase(adsRepository));
    }

    @Override
    public GetSplashAdsListUseCase get() {
        // The repository is fetched at call time, and the module's result is null-checked inside
        // the provide method.
        return provideGetSplashAdsListUseCase(this.provider.get());
    }
}
