/*
 * Tells the singleton Hilt component how to build the library interactor from its six use cases.
 * The provider carries no scope annotation, so each request for a LibraryInteractor gets a new
 * LibraryInteractorImpl.
 */
package app.library.download

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import download.usecase.ObserveDownloadProgressUseCase
import download.usecase.ObserveSeasonDownloadsUseCase
import download.usecase.RemoveDownloadUseCase

@Module
@InstallIn(SingletonComponent::class)
object LibraryInteractorModule {
    @Provides
    fun provideLibraryInteractor(
        loadLibraryTabUseCase: LibraryTabLoader,
        loadLibraryListUseCase: LoadLibraryListUseCase,
        loadDownloadContentUseCase: LoadDownloadContentUseCase,
        getDownloadProgressStateFlowUseCase: ObserveDownloadProgressUseCase,
        getSeasonDownloadsFlowUseCase: ObserveSeasonDownloadsUseCase,
        removeDownloadUseCase: RemoveDownloadUseCase,
    ): LibraryInteractor {
        // Arguments are passed by position, so their order must match the constructor's parameter
        // order.
        return LibraryInteractorImpl(
            loadLibraryTabUseCase,
            loadLibraryListUseCase,
            loadDownloadContentUseCase,
            getDownloadProgressStateFlowUseCase,
            getSeasonDownloadsFlowUseCase,
            removeDownloadUseCase,
        )
    }
}
