package app.usecase.factory;

import app.callback4.RefreshUserUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.user.UserRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RefreshUserUseCaseFactory implements Factory<RefreshUserUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public RefreshUserUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RefreshUserUseCase get() {
    // Each call builds a new use case from a fresh provider lookup.
    return provideRefreshUserUseCase(userRepositoryProvider.get());
  }

  public static RefreshUserUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new RefreshUserUseCaseFactory(userRepositoryProvider);
  }

  public static RefreshUserUseCase provideRefreshUserUseCase(UserRepository userRepository) {
    // A null result from the module method fails here, so no null is injected.
    return Preconditions.checkNotNullFromProvides(RewardUseCaseModule.INSTANCE.provideRefreshUserUseCase(userRepository));
  }
}
