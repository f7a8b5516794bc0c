/*
 * Supplies DeleteAllAdsUseCase instances to the injector. It pulls an AdsRepository from the held
 * provider and passes it to the ads use case module. get() goes through the static provide method,
 * which the injector can also call directly with a repository it already has.
 */
package ads.usecase.di;

import javax.inject.Provider;
import ads.usecase.DeleteAllAdsUseCase;
import ads.repository.AdsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DeleteAllAdsUseCaseFactory implements Factory<DeleteAllAdsUseCase> {
    public final Provider<AdsRepository> provider;

    public DeleteAllAdsUseCaseFactory(Provider<AdsRepository> provider) {
        this.provider = provider;
    }

    public static DeleteAllAdsUseCaseFactory create(Provider<AdsRepository> provider) {
        return new DeleteAllAdsUseCaseFactory(provider);
    }

    public static DeleteAllAdsUseCase provideDeleteAllAdsUseCase(AdsRepository adsRepository) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null use case.
        return Preconditions.checkNotNullFromProvides(AdsUseCaseModule.INSTANCE.provideDeleteAllAdsUseCase(adsRepository));
    }

    @Override
    public DeleteAllAdsUseCase get() {
        return provideDeleteAllAdsUseCase(this.provider.get());
    }
}
