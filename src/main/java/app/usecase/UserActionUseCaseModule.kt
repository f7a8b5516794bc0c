package app.usecase

import app.usecase2.CancelMehUseCase
import app.usecase2.CancelWishUseCase
import app.usecase2.GetUserActionsCountsUseCase
import app.usecase2.MehUseCase
import app.usecase2.RateUseCase
import app.usecase2.WishUseCase
import app.content.api.UserActionRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Supplies Hilt with six use cases, each constructed from the injected UserActionRepository. The
 * providers are unscoped, so every injection site gets a new use case. All of them receive
 * whatever repository instance the singleton graph binds.
 */
@Module
@InstallIn(SingletonComponent::class)
class UserActionUseCaseModule {

    @Provides
    fun provideCancelMehUseCase(userActionRepository: UserActionRepository): CancelMehUseCase {
        return CancelMehUseCase(userActionRepository)
    }

    @Provides
    fun provideCancelWishUseCase(userActionRepository: UserActionRepository): CancelWishUseCase {
        return CancelWishUseCase(userActionRepository)
    }

    @Provides
    fun provideGetUserActionsCountsUseCase(userActionRepository: UserActionRepository): GetUserActionsCountsUseCase {
        return GetUserActionsCountsUseCase(userActionRepository)
    }

    @Provides
    fun provideMehUseCase(userActionRepository: UserActionRepository): MehUseCase {
        return MehUseCase(userActionRepository)
    }

    @Provides
    fun provideRateUseCase(userActionRepository: UserActionRepository): RateUseCase {
        return RateUseCase(userActionRepository)
    }

    @Provides
    fun provideWishUseCase(userActionRepository: UserActionRepository): WishUseCase {
        return WishUseCase(userActionRepository)
    }

}
