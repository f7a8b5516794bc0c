/*
 * Provides GetRateUseCase objects. get fetches a UserActionRepository from the provider and
 * forwards it to the shared TutorialUseCaseModule instance, whose result must not be null.
 */
package app.usecase;

import app.content.api.UserActionRepository;
import app.usecase2.GetRateUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetRateUseCaseFactory implements Factory<GetRateUseCase> {
  public final Provider<UserActionRepository> providerProvider;

  public GetRateUseCaseFactory(Provider<UserActionRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public GetRateUseCase get() {
    return provideGetRateUseCase(providerProvider.get());
  }

  public static GetRateUseCaseFactory create(Provider<UserActionRepository> providerProvider) {
    return new GetRateUseCaseFactory(providerProvider);
  }

  /**
   * Usable without a factory instance when a repository is already at hand. A null from
   * provideGetRateUseCase makes checkNotNullFromProvides throw NullPointerException, so callers
   * never receive a null use case.
   */
  public static GetRateUseCase provideGetRateUseCase(UserActionRepository provider) {
    return Preconditions.checkNotNullFromProvides(TutorialUseCaseModule.INSTANCE.provideGetRateUseCase(provider));
  }
}
