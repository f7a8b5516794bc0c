/*
 * Hilt module in the singleton component that binds each banner use case implementation to its
 * fetcher interface, so code injecting the interface gets that implementation.
 */
package app.di.banner

import app.fetch.GetBannerUseCaseImpl
import app.fetch.IntSuspendFetcher
import app.fetch.NoArgSuspendFetcher
import app.fetch.SkipBannerUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BannerUseCaseModule {

    @Binds
    abstract fun bindGetBannerUseCase(
        impl: GetBannerUseCaseImpl
    ): NoArgSuspendFetcher

    /**
     * A second binding to either interface type would make Dagger report a duplicate binding.
     */
    @Binds
    abstract fun bindSkipBannerUseCase(
        impl: SkipBannerUseCaseImpl
    ): IntSuspendFetcher
}
