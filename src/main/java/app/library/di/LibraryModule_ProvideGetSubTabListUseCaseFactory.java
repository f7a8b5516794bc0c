package app.library.di;

import library.LibraryRepository;
import app.library.usecase.GetSubTabListUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryModule_ProvideGetSubTabListUseCaseFactory implements Factory<GetSubTabListUseCase> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  public LibraryModule_ProvideGetSubTabListUseCaseFactory(Provider<LibraryRepository> libraryRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public GetSubTabListUseCase get() {
    return provideGetSubTabListUseCase(libraryRepositoryProvider.get());
  }

  public static LibraryModule_ProvideGetSubTabListUseCaseFactory create(Provider<LibraryRepository> libraryRepositoryProvider) {
    return new LibraryModule_ProvideGetSubTabListUseCaseFactory(libraryRepositoryProvider);
  }

  public static GetSubTabListUseCase provideGetSubTabListUseCase(LibraryRepository libraryRepository) {
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideGetSubTabListUseCase(libraryRepository));
  }
}
