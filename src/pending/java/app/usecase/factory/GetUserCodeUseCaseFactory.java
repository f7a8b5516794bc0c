package app.usecase.factory;

import app.callback4.UserCodeUseCase;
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
public final class GetUserCodeUseCaseFactory implements Factory<UserCodeUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public GetUserCodeUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserCodeUseCase get() {
    // Each call builds a new use case from a fresh provider lookup.
    return provideGetUserCodeUseCase(userRepositoryProvider.get());
  }

  /**
   * The static create lets generated components build the factory without a direct constructor
   * call.
   */
  public static GetUserCodeUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetUserCodeUseCaseFactory(userRepositoryProvider);
  }

  public static UserCodeUseCase provideGetUserCodeUseCase(UserRepository userRepository) {
    // A null result from the module method fails here, so injection never yields null.
    return Preconditions.checkNotNullFromProvides(RewardUseCaseModule.INSTANCE.provideGetUserCodeUseCase(userRepository));
  }
}
