/*
 * Supplies CompleteTutorialUseCase objects by passing provideCompleteTutorialUseCase on
 * TutorialUseCaseModule a UserActionRepository, which is taken fresh from the injected provider on
 * every get call.
 */
package app.usecase;

import app.content.api.UserActionRepository;
import app.usecase2.CompleteTutorialUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CompleteTutorialUseCaseFactory implements Factory<CompleteTutorialUseCase> {
  /**
   * No module field is held because the module is reached through its static INSTANCE, so only the
   * repository provider is stored.
   */
  public final Provider<UserActionRepository> providerProvider;

  public CompleteTutorialUseCaseFactory(Provider<UserActionRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CompleteTutorialUseCase get() {
    return provideCompleteTutorialUseCase(providerProvider.get());
  }

  public static CompleteTutorialUseCaseFactory create(
      Provider<UserActionRepository> providerProvider) {
    return new CompleteTutorialUseCaseFactory(providerProvider);
  }

  public static CompleteTutorialUseCase provideCompleteTutorialUseCase(
      UserActionRepository provider) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of passing null onward.
    return Preconditions.checkNotNullFromProvides(TutorialUseCaseModule.INSTANCE.provideCompleteTutorialUseCase(provider));
  }
}
