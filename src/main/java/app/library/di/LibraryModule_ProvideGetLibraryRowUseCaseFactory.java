package app.library.di;

import library.LibraryRepository;
import app.library.usecase.GetLibraryRowUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryModule_ProvideGetLibraryRowUseCaseFactory implements Factory<GetLibraryRowUseCase> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  public LibraryModule_ProvideGetLibraryRowUseCaseFactory(Provider<LibraryRepository> libraryRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public GetLibraryRowUseCase get() {
    return provideGetLibraryRowUseCase(libraryRepositoryProvider.get());
  }

  public static LibraryModule_ProvideGetLibraryRowUseCaseFactory create(Provider<LibraryRepository> libraryRepositoryProvider) {
    return new LibraryModule_ProvideGetLibraryRowUseCaseFactory(libraryRepositoryProvider);
  }

  public static GetLibraryRowUseCase provideGetLibraryRowUseCase(LibraryRepository libraryRepository) {
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideGetLibraryRowUseCase(libraryRepository));
  }
}
