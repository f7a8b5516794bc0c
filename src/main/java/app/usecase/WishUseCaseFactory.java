/*
 * Produces WishUseCase objects. get takes a UserActionRepository from the provider, passes it to
 * provideWishUseCase on the UserActionUseCaseModule given at construction, then checks that the
 * result is not null.
 */
package app.usecase;

import app.content.api.UserActionRepository;
import app.usecase2.WishUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WishUseCaseFactory implements Factory<WishUseCase> {
  /**
   * This field is final and set once. get uses it as the receiver, so it must be non-null before
   * the first get call.
   */
  public final UserActionUseCaseModule module;

  public final Provider<UserActionRepository> providerProvider;

  public WishUseCaseFactory(UserActionUseCaseModule module,
      Provider<UserActionRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public WishUseCase get() {
    return provideWishUseCase(module, providerProvider.get());
  }

  /**
   * It only wraps its arguments; neither one is used until get is called.
   */
  public static WishUseCaseFactory create(UserActionUseCaseModule module,
      Provider<UserActionRepository> providerProvider) {
    return new WishUseCaseFactory(module, providerProvider);
  }

  public static WishUseCase provideWishUseCase(UserActionUseCaseModule instance,
      UserActionRepository provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideWishUseCase(provider));
  }
}
