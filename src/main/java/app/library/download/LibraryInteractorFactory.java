/*
 * Dagger factory that builds a LibraryInteractor from six providers. get() pulls one instance from
 * each provider and passes them to provideLibraryInteractor, which delegates to
 * LibraryInteractorModule.INSTANCE and rejects a null result through
 * Preconditions.checkNotNullFromProvides. The Singleton scope metadata is only a marker here;
 * get() itself builds a new interactor on every call. create only wraps the constructor, so both
 * paths keep the same six providers.
 */
package app.library.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import download.usecase.ObserveDownloadProgressUseCase;
import download.usecase.ObserveSeasonDownloadsUseCase;
import download.usecase.RemoveDownloadUseCase;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LibraryInteractorFactory implements Factory<LibraryInteractor> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get() runs.
   */
  public final Provider<LibraryTabLoader> remoteSourceProvider;

  public final Provider<LoadLibraryListUseCase> localSourceProvider;

  public final Provider<LoadDownloadContentUseCase> cacheProvider;

  public final Provider<ObserveDownloadProgressUseCase> downloadSourceProvider;

  public final Provider<ObserveSeasonDownloadsUseCase> libraryDataSourceProvider;

  public final Provider<RemoveDownloadUseCase> playerProvider;

  public LibraryInteractorFactory(Provider<LibraryTabLoader> remoteSourceProvider,
      Provider<LoadLibraryListUseCase> localSourceProvider,
      Provider<LoadDownloadContentUseCase> cacheProvider,
      Provider<ObserveDownloadProgressUseCase> downloadSourceProvider,
      Provider<ObserveSeasonDownloadsUseCase> libraryDataSourceProvider,
      Provider<RemoveDownloadUseCase> playerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.cacheProvider = cacheProvider;
    this.downloadSourceProvider = downloadSourceProvider;
    this.libraryDataSourceProvider = libraryDataSourceProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public LibraryInteractor get() {
    // Each provider's get() runs in argument order, so any side effects of building the
    // dependencies happen in that order. The argument position, not the field name, decides which
    // parameter of the module method receives each value.
    return provideLibraryInteractor(remoteSourceProvider.get(), localSourceProvider.get(), cacheProvider.get(), downloadSourceProvider.get(), libraryDataSourceProvider.get(), playerProvider.get());
  }

  public static LibraryInteractorFactory create(Provider<LibraryTabLoader> remoteSourceProvider,
      Provider<LoadLibraryListUseCase> localSourceProvider,
      Provider<LoadDownloadContentUseCase> cacheProvider,
      Provider<ObserveDownloadProgressUseCase> downloadSourceProvider,
      Provider<ObserveSeasonDownloadsUseCase> libraryDataSourceProvider,
      Provider<RemoveDownloadUseCase> playerProvider) {
    return new LibraryInteractorFactory(remoteSourceProvider, localSourceProvider, cacheProvider, downloadSourceProvider, libraryDataSourceProvider, playerProvider);
  }

  public static LibraryInteractor provideLibraryInteractor(LibraryTabLoader remoteSource,
      LoadLibraryListUseCase localSource, LoadDownloadContentUseCase cache,
      ObserveDownloadProgressUseCase downloadSource, ObserveSeasonDownloadsUseCase libraryDataSource,
      RemoveDownloadUseCase player) {
    // Static, so callers that already hold the six instances can skip the providers entirely. A
    // null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(LibraryInteractorModule.INSTANCE.provideLibraryInteractor(remoteSource, localSource, cache, downloadSource, libraryDataSource, player));
  }
}
