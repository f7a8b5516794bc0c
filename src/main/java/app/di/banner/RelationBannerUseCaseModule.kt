/*
 * Hilt module in the singleton component that builds both relation banner use cases from the same
 * injected BannerRepository2 instance.
 */
package app.di.banner

import app.banner2.repository.BannerRepository2
import app.fetch.GetRelationBannerUseCase
import app.fetch.SkipRelationBannerUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RelationBannerUseCaseModule {

    /**
     * These providers have no scope annotation, so every injection point gets a newly constructed
     * use case.
     */
    @Provides
    fun provideGetRelationBannerUseCase(
        repository: BannerRepository2
    ): GetRelationBannerUseCase {
        return GetRelationBannerUseCase(repository)
    }

    @Provides
    fun provideSkipRelationBannerUseCase(
        repository: BannerRepository2
    ): SkipRelationBannerUseCase {
        return SkipRelationBannerUseCase(repository)
    }
}
