package app.pridevel

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module that gives PrideVelUseCaseImpl wherever GroupGuideAction is injected, in the
 * singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PrideVelUseCaseModule {
    @Binds
    abstract fun bindPrideVelUseCase(prideVelUseCaseImpl: PrideVelUseCaseImpl): GroupGuideAction
}
