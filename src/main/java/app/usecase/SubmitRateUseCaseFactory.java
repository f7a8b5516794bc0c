/*
 * Supplies SubmitRateUseCase objects from a UserActionRepository through the static
 * TutorialUseCaseModule.INSTANCE, so, unlike RateUseCaseFactory, no module is passed in or stored.
 */
package app.usecase;

import app.content.api.UserActionRepository;
import app.usecase2.SubmitRateUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubmitRateUseCaseFactory implements Factory<SubmitRateUseCase> {
  public final Provider<UserActionRepository> providerProvider;

  public SubmitRateUseCaseFactory(Provider<UserActionRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * The repository is requested from the provider on every call, before the module runs; the
   * result is not kept.
   */
  @Override
  public SubmitRateUseCase get() {
    return provideSubmitRateUseCase(providerProvider.get());
  }

  public static SubmitRateUseCaseFactory create(Provider<UserActionRepository> providerProvider) {
    return new SubmitRateUseCaseFactory(providerProvider);
  }

  /**
   * A null returned by the module method is turned into a NullPointerException.
   */
  public static SubmitRateUseCase provideSubmitRateUseCase(UserActionRepository provider) {
    return Preconditions.checkNotNullFromProvides(TutorialUseCaseModule.INSTANCE.provideSubmitRateUseCase(provider));
  }
}
