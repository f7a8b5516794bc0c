/*
 * Supplies a RefreshUnratedCountUseCase by resolving a UserActionRepository provider in get() and
 * passing the repository to the module's provideRefreshUnratedCountUseCase.
 */
package app.usecase.factory;

import app.callback4.RefreshUnratedCountUseCase;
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
public final class RefreshUnratedCountUseCaseFactory implements Factory<RefreshUnratedCountUseCase> {
  public final Provider<UserActionRepository> unratedRepositoryProvider;

  /**
   * Only stores the provider; the repository is not requested until get(), so building this
   * factory does not touch the repository.
   */
  public RefreshUnratedCountUseCaseFactory(
      Provider<UserActionRepository> unratedRepositoryProvider) {
    this.unratedRepositoryProvider = unratedRepositoryProvider;
  }

  @Override
  public RefreshUnratedCountUseCase get() {
    return provideRefreshUnratedCountUseCase(unratedRepositoryProvider.get());
  }

  public static RefreshUnratedCountUseCaseFactory create(
      Provider<UserActionRepository> unratedRepositoryProvider) {
    return new RefreshUnratedCountUseCaseFactory(unratedRepositoryProvider);
  }

  public static RefreshUnratedCountUseCase provideRefreshUnratedCountUseCase(
      UserActionRepository unratedRepository) {
    // Also usable directly with a ready repository; a null from the module throws an exception
    // here.
    return Preconditions.checkNotNullFromProvides(RewardUseCaseModule.INSTANCE.provideRefreshUnratedCountUseCase(unratedRepository));
  }
}
