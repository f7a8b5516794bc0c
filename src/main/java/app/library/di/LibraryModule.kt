/*
 * Hilt module in the singleton component that builds the three library use cases, each wrapping
 * the one LibraryRepository binding Hilt supplies.
 */
package app.library.di

import library.LibraryRepository
import app.library.usecase.GetLibraryRowListUseCase
import app.library.usecase.GetLibraryRowUseCase
import app.library.usecase.GetSubTabListUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object LibraryModule {

    /**
     * There is no scope annotation, so Hilt calls this again and builds a new use case for every
     * injection point.
     */
    @Provides
    fun provideGetLibraryRowListUseCase(libraryRepository: LibraryRepository): GetLibraryRowListUseCase {
        return GetLibraryRowListUseCase(libraryRepository)
    }

    @Provides
    fun provideGetLibraryRowUseCase(libraryRepository: LibraryRepository): GetLibraryRowUseCase {
        return GetLibraryRowUseCase(libraryRepository)
    }

    @Provides
    fun provideGetSubTabListUseCase(libraryRepository: LibraryRepository): GetSubTabListUseCase {
        return GetSubTabListUseCase(libraryRepository)
    }
}
