/*
 * Supplies an ObserveUnratedContentCountUseCase: get() resolves the stored UserActionRepository
 * provider and delegates to the module's provideObserveUnratedContentCountUseCase, null-checking
 * the result. RefreshUnratedCountUseCaseFactory takes a provider of the same repository type.
 */
package app.usecase.factory;

import app.callback4.ObserveUnratedContentCountUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.content.api.UserActionRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObserveUnratedContentCountUseCaseFactory implements Factory<ObserveUnratedContentCountUseCase> {
  public final Provider<UserActionRepository> unratedRepositoryProvider;

  public ObserveUnratedContentCountUseCaseFactory(
      Provider<UserActionRepository> unratedRepositoryProvider) {
    this.unratedRepositoryProvider = unratedRepositoryProvider;
  }

  @Override
  public ObserveUnratedContentCountUseCase get() {
    // The repository is fetched per call, so each get() may receive a different instance if the
    // provider returns one.
    return provideObserveUnratedContentCountUseCase(unratedRepositoryProvider.get());
  }

  public static ObserveUnratedContentCountUseCaseFactory create(
      Provider<UserActionRepository> unratedRepositoryProvider) {
    return new ObserveUnratedContentCountUseCaseFactory(unratedRepositoryProvider);
  }

  public static ObserveUnratedContentCountUseCase provideObserveUnratedContentCountUseCase(
      UserActionRepository unratedRepository) {
    // Throws on a null module result rather than returning it.
    return Preconditions.checkNotNullFromProvides(RewardUseCaseModule.INSTANCE.provideObserveUnratedContentCountUseCase(unratedRepository));
  }
}
