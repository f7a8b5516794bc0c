package app.usecase.factory;

import app.callback4.OfferwallEnabledUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.user.UserRepository;

/**
 * The factory does no caching itself, despite the singleton scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IsShouldShowRewardUseCaseFactory implements Factory<OfferwallEnabledUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public IsShouldShowRewardUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OfferwallEnabledUseCase get() {
    // Each call builds a new use case from the current user repository.
    return provideIsShouldShowRewardUseCase(userRepositoryProvider.get());
  }

  public static IsShouldShowRewardUseCaseFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new IsShouldShowRewardUseCaseFactory(userRepositoryProvider);
  }

  public static OfferwallEnabledUseCase provideIsShouldShowRewardUseCase(
      UserRepository userRepository) {
    // The use case type is OfferwallEnabledUseCase even though the method name says reward. A null
    // result throws.
    return Preconditions.checkNotNullFromProvides(RewardUseCaseModule.INSTANCE.provideIsShouldShowRewardUseCase(userRepository));
  }
}
