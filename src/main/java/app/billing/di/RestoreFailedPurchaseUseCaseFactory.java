/*
 * Gives Dagger a RestoreFailedPurchaseUseCase. get() pulls a PurchaseService from the held
 * provider and feeds it to PurchaseModule, whose non-null result is returned. The static methods
 * let callers make the factory or the use case without going through get().
 */
package app.billing.di;

import javax.inject.Provider;
import app.purchase3.PurchaseService;
import billing.usecase.RestoreFailedPurchaseUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RestoreFailedPurchaseUseCaseFactory implements Factory<RestoreFailedPurchaseUseCase> {
  public final Provider<PurchaseService> repositoryProvider;

  public RestoreFailedPurchaseUseCaseFactory(Provider<PurchaseService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RestoreFailedPurchaseUseCase get() {
    // Each get() fetches the service afresh and delegates to the module, and this class holds only
    // the provider.
    return provideRestoreFailedPurchaseUseCase(repositoryProvider.get());
  }

  public static RestoreFailedPurchaseUseCaseFactory create(
      Provider<PurchaseService> repositoryProvider) {
    return new RestoreFailedPurchaseUseCaseFactory(repositoryProvider);
  }

  public static RestoreFailedPurchaseUseCase provideRestoreFailedPurchaseUseCase(
      PurchaseService repository) {
    // This throws a NullPointerException if the module yields null, so a null use case never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(PurchaseModule.INSTANCE.provideRestoreFailedPurchaseUseCase(repository));
  }
}
