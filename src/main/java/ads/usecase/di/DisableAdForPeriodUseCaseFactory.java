/*
 * Builds a DisableAdForPeriodUseCase for the injector from an AdsRepository. get() pulls the
 * repository from its provider and hands it to the static provide method, which delegates to the
 * ads use case module's shared INSTANCE.
 */
package ads.usecase.di;

import javax.inject.Provider;
import ads.usecase.DisableAdForPeriodUseCase;
import ads.repository.AdsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DisableAdForPeriodUseCaseFactory implements Factory<DisableAdForPeriodUseCase> {
    public final Provider<AdsRepository> provider;

    public DisableAdForPeriodUseCaseFactory(Provider<AdsRepository> provider) {
        this.provider = provider;
    }

    public static DisableAdForPeriodUseCaseFactory create(Provider<AdsRepository> provider) {
        return new DisableAdForPeriodUseCaseFactory(provider);
    }

    public static DisableAdForPeriodUseCase provideDisableAdForPeriodUseCase(AdsRepository adsRepository) {
        return Preconditions.checkNotNullFromProvides(AdsUseCaseModule.INSTANCE.provideDisableAdForPeriodUseCase(adsRepository));
    }

    @Override
    public DisableAdForPeriodUseCase get() {
        // The repository is taken from the provider on each call and nothing is cached here, so
        // this class does not itself apply the singleton scope named in its metadata.
        return provideDisableAdForPeriodUseCase(this.provider.get());
    }
}
