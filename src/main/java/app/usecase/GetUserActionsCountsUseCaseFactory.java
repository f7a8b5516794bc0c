/*
 * Creates GetUserActionsCountsUseCase objects through a UserActionUseCaseModule instance given at
 * construction, combined with a UserActionRepository taken from the provider on each get call. The
 * non-null check on the module's result happens in the static provide method that get delegates
 * to.
 */
package app.usecase;

import app.content.api.UserActionRepository;
import app.usecase2.GetUserActionsCountsUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetUserActionsCountsUseCaseFactory implements Factory<GetUserActionsCountsUseCase> {
  /**
   * This field is final and is only read. get uses it as the receiver of
   * provideGetUserActionsCountsUseCase, so a null module passed to the constructor fails with
   * NullPointerException on the first get.
   */
  public final UserActionUseCaseModule module;

  public final Provider<UserActionRepository> providerProvider;

  public GetUserActionsCountsUseCaseFactory(UserActionUseCaseModule module,
      Provider<UserActionRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public GetUserActionsCountsUseCase get() {
    return provideGetUserActionsCountsUseCase(module, providerProvider.get());
  }

  public static GetUserActionsCountsUseCaseFactory create(UserActionUseCaseModule module,
      Provider<UserActionRepository> providerProvider) {
    return new GetUserActionsCountsUseCaseFactory(module, providerProvider);
  }

  /**
   * Being static, the same construction can run without a factory. A null returned by the module
   * is turned into a NullPointerException.
   */
  public static GetUserActionsCountsUseCase provideGetUserActionsCountsUseCase(
      UserActionUseCaseModule instance, UserActionRepository provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserActionsCountsUseCase(provider));
  }
}
