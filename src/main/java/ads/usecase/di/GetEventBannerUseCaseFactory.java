/*
 * Produces a GetEventBannerUseCase on demand. The repository provider is stored at construction
 * and resolved only when get() runs, and the result comes from the ads use case module through the
 * null-checked static provide method.
 */
package ads.usecase.di;

import javax.inject.Provider;
import ads.usecase.GetEventBannerUseCase;
import ads.repository.AdsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GetEventBannerUseCaseFactory implements Factory<GetEventBannerUseCase> {
    public final Provider<AdsRepository> provider;

    public GetEventBannerUseCaseFactory(Provider<AdsRepository> provider) {
        this.provider = provider;
    }

    public static GetEventBannerUseCaseFactory create(Provider<AdsRepository> provider) {
        return new GetEventBannerUseCaseFactory(provider);
    }

    public static GetEventBannerUseCase provideGetEventBannerUseCase(AdsRepository adsRepository) {
        // A null from the module is rejected here with a NullPointerException rather than being
        // handed to the injector.
        return Preconditions.checkNotNullFromProvides(AdsUseCaseModule.INSTANCE.provideGetEventBannerUseCase(adsRepository));
    }

    @Override
    public GetEventBannerUseCase get() {
        return provideGetEventBannerUseCase(this.provider.get());
    }
}
