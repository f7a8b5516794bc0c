package app.usecase.factory;

import app.callback4.ShouldShowTheaterUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import device.DeviceRepository;
import javax.inject.Provider;
import app.user.UserRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IsShouldShowTheaterUseCaseFactory implements Factory<ShouldShowTheaterUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * This field supplies a DeviceRepository, whatever its name suggests.
   */
  public final Provider<DeviceRepository> theaterRepositoryProvider;

  public IsShouldShowTheaterUseCaseFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> theaterRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
  }

  @Override
  public ShouldShowTheaterUseCase get() {
    // The user repository is read first, then the device repository, and each call builds a new
    // instance.
    return provideIsShouldShowTheaterUseCase(userRepositoryProvider.get(), theaterRepositoryProvider.get());
  }

  public static IsShouldShowTheaterUseCaseFactory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> theaterRepositoryProvider) {
    return new IsShouldShowTheaterUseCaseFactory(userRepositoryProvider, theaterRepositoryProvider);
  }

  public static ShouldShowTheaterUseCase provideIsShouldShowTheaterUseCase(
      UserRepository userRepository, DeviceRepository theaterRepository) {
    // The DeviceRepository is passed in as the theater repository. A null result from the module
    // throws.
    return Preconditions.checkNotNullFromProvides(RewardUseCaseModule.INSTANCE.provideIsShouldShowTheaterUseCase(userRepository, theaterRepository));
  }
}
