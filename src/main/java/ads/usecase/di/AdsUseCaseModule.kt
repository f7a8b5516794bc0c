/*
 * Binds the ads use cases for Hilt in the singleton component, each constructed directly around
 * the injected AdsRepository with no other dependencies. Dagger picks a provider by its return
 * type, so injection sites request the use case class itself.
 */
package ads.usecase.di

import ads.usecase.DeleteAllAdsUseCase
import ads.usecase.DisableAdForPeriodUseCase
import ads.usecase.GetEventBannerUseCase
import ads.usecase.GetSplashAdsListUseCase
import ads.usecase.GetWelcomeDisplayAdsUseCase
import ads.repository.AdsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AdsUseCaseModule {

    /**
     * There is no scope annotation, so each injection point receives a new
     * DisableAdForPeriodUseCase, and the same holds for every provider here.
     */
    @Provides
    fun provideDisableAdForPeriodUseCase(adsRepository: AdsRepository): DisableAdForPeriodUseCase =
        DisableAdForPeriodUseCase(adsRepository)

    @Provides
    fun provideGetEventBannerUseCase(adsRepository: AdsRepository): GetEventBannerUseCase =
        GetEventBannerUseCase(adsRepository)

    @Provides
    fun provideDeleteAllAdsUseCase(adsRepository: AdsRepository): DeleteAllAdsUseCase =
        DeleteAllAdsUseCase(adsRepository)

    @Provides
    fun provideGetSplashAdsListUseCase(adsRepository: AdsRepository): GetSplashAdsListUseCase =
        GetSplashAdsListUseCase(adsRepository)

    @Provides
    fun provideGetWelcomeDisplayAdsUseCase(adsRepository: AdsRepository): GetWelcomeDisplayAdsUseCase =
        GetWelcomeDisplayAdsUseCase(adsRepository)
}
