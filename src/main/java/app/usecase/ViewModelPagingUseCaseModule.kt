/*
 * Supplies five paging use cases, each wrapping the injected ContentListRepository. Installed in
 * ViewModelComponent, they can be injected only into ViewModels and their dependencies, not into
 * singletons or activities.
 */
package app.usecase

import app.usecase2.GetVideoRatingPagingUseCase
import app.usecase2.GetVideoUnratedPagingUseCase
import app.usecase2.GetWebtoonRatingPagingUseCase
import app.usecase2.GetWebtoonUnratedPagingUseCase
import app.usecase2.GetWebtoonWishPagingUseCase
import app.content.api.ContentListRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
class ViewModelPagingUseCaseModule {

    @Provides
    @ViewModelScoped
    fun provideGetVideoRatingPagingDataUseCase(
        userActionContentListRepository: ContentListRepository,
    ): GetVideoRatingPagingUseCase {
        return GetVideoRatingPagingUseCase(userActionContentListRepository)
    }

    @Provides
    @ViewModelScoped
    fun provideGetVideoUnratedPagingDataUseCase(
        userActionContentListRepository: ContentListRepository,
    ): GetVideoUnratedPagingUseCase {
        return GetVideoUnratedPagingUseCase(userActionContentListRepository)
    }

    @Provides
    @ViewModelScoped
    fun provideGetWebtoonRatingPagingDataUseCase(
        userActionContentListRepository: ContentListRepository,
    ): GetWebtoonRatingPagingUseCase {
        return GetWebtoonRatingPagingUseCase(userActionContentListRepository)
    }

    @Provides
    @ViewModelScoped
    fun provideGetWebtoonUnratedPagingDataUseCase(
        userActionContentListRepository: ContentListRepository,
    ): GetWebtoonUnratedPagingUseCase {
        return GetWebtoonUnratedPagingUseCase(userActionContentListRepository)
    }

    /**
     * Like the others, this provider only hands the repository to the use case's constructor.
     */
    @Provides
    @ViewModelScoped
    fun provideGetWebtoonWishPagingDataUseCase(
        userActionContentListRepository: ContentListRepository,
    ): GetWebtoonWishPagingUseCase {
        return GetWebtoonWishPagingUseCase(userActionContentListRepository)
    }

}
