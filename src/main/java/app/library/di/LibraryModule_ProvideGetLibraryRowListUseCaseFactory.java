package app.library.di;

import library.LibraryRepository;
import app.library.usecase.GetLibraryRowListUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryModule_ProvideGetLibraryRowListUseCaseFactory implements Factory<GetLibraryRowListUseCase> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  public LibraryModule_ProvideGetLibraryRowListUseCaseFactory(Provider<LibraryRepository> libraryRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public GetLibraryRowListUseCase get() {
    return provideGetLibraryRowListUseCase(libraryRepositoryProvider.get());
  }

  public static LibraryModule_ProvideGetLibraryRowListUseCaseFactory create(Provider<LibraryRepository> libraryRepositoryProvider) {
    return new LibraryModule_ProvideGetLibraryRowListUseCaseFactory(libraryRepositoryProvider);
  }

  public static GetLibraryRowListUseCase provideGetLibraryRowListUseCase(LibraryRepository libraryRepository) {
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideGetLibraryRowListUseCase(libraryRepository));
  }
}
