package app.usecase.factory;

import app.callback4.HasUserCodeUseCase;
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
public final class IsLoggedInUseCaseFactory implements Factory<HasUserCodeUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public IsLoggedInUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HasUserCodeUseCase get() {
    // Each call builds a new instance, so the component must wrap the factory to get one shared
    // instance.
    return provideIsLoggedInUseCase(userRepositoryProvider.get());
  }

  public static IsLoggedInUseCaseFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new IsLoggedInUseCaseFactory(userRepositoryProvider);
  }

  public static HasUserCodeUseCase provideIsLoggedInUseCase(UserRepository userRepository) {
    // The module method returns a HasUserCodeUseCase, and a null result throws here.
    return Preconditions.checkNotNullFromProvides(RewardUseCaseModule.INSTANCE.provideIsLoggedInUseCase(userRepository));
  }
}
