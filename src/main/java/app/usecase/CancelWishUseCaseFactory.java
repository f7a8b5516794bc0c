/*
 * Supplies CancelWishUseCase objects by calling provideCancelWishUseCase on a
 * UserActionUseCaseModule held since construction. Each get call first pulls a
 * UserActionRepository from the injected provider, then hands it to the module and rejects a null
 * result. The factory keeps no created object, so every call yields whatever the module returns at
 * that moment, even though the annotation records Singleton scope.
 */
package app.usecase;

import app.content.api.UserActionRepository;
import app.usecase2.CancelWishUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CancelWishUseCaseFactory implements Factory<CancelWishUseCase> {
  public final UserActionUseCaseModule module;

  public final Provider<UserActionRepository> providerProvider;

  public CancelWishUseCaseFactory(UserActionUseCaseModule module,
      Provider<UserActionRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CancelWishUseCase get() {
    return provideCancelWishUseCase(module, providerProvider.get());
  }

  public static CancelWishUseCaseFactory create(UserActionUseCaseModule module,
      Provider<UserActionRepository> providerProvider) {
    return new CancelWishUseCaseFactory(module, providerProvider);
  }

  /**
   * Being static, it can run without a factory when a repository is already at hand;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static CancelWishUseCase provideCancelWishUseCase(UserActionUseCaseModule instance,
      UserActionRepository provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCancelWishUseCase(provider));
  }
}
