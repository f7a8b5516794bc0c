/*
 * Creates RateUseCase objects by passing a UserActionRepository from the provider to
 * provideRateUseCase on a stored UserActionUseCaseModule. This is the same module type used by the
 * wish, cancel-wish and action-count factories here.
 */
package app.usecase;

import app.content.api.UserActionRepository;
import app.usecase2.RateUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RateUseCaseFactory implements Factory<RateUseCase> {
  public final UserActionUseCaseModule module;

  public final Provider<UserActionRepository> providerProvider;

  public RateUseCaseFactory(UserActionUseCaseModule module,
      Provider<UserActionRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Each call resolves the provider and calls the module anew, so the factory holds no RateUseCase
   * between calls.
   */
  @Override
  public RateUseCase get() {
    return provideRateUseCase(module, providerProvider.get());
  }

  public static RateUseCaseFactory create(UserActionUseCaseModule module,
      Provider<UserActionRepository> providerProvider) {
    return new RateUseCaseFactory(module, providerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static RateUseCase provideRateUseCase(UserActionUseCaseModule instance,
      UserActionRepository provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRateUseCase(provider));
  }
}
