package app.usecase.factory;

import app.callback4.ShouldShowWebtoonUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.user.UserRepository;

/**
 * The singleton scope here is metadata only; the component does the caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IsShouldShowWebtoonUseCaseFactory implements Factory<ShouldShowWebtoonUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public IsShouldShowWebtoonUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShouldShowWebtoonUseCase get() {
    // Each call builds a new use case from a fresh repository lookup.
    return provideIsShouldShowWebtoonUseCase(userRepositoryProvider.get());
  }

  public static IsShouldShowWebtoonUseCaseFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new IsShouldShowWebtoonUseCaseFactory(userRepositoryProvider);
  }

  public static ShouldShowWebtoonUseCase provideIsShouldShowWebtoonUseCase(
      UserRepository userRepository) {
    // A null result from the module fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(RewardUseCaseModule.INSTANCE.provideIsShouldShowWebtoonUseCase(userRepository));
  }
}
