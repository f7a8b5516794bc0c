/*
 * Supplies a GetPurchaseUseCase to Dagger. get() takes a PurchaseService from the held provider
 * and passes it to PurchaseModule, and the result is checked for null before it is returned.
 */
package app.billing.di;

import javax.inject.Provider;
import app.purchase3.PurchaseService;
import billing.usecase.GetPurchaseUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetPurchaseUseCaseFactory implements Factory<GetPurchaseUseCase> {
  public final Provider<PurchaseService> repositoryProvider;

  public GetPurchaseUseCaseFactory(Provider<PurchaseService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPurchaseUseCase get() {
    // Every call asks the provider again and asks the module for a new result. This class stores
    // no use case of its own.
    return provideGetPurchaseUseCase(repositoryProvider.get());
  }

  public static GetPurchaseUseCaseFactory create(Provider<PurchaseService> repositoryProvider) {
    return new GetPurchaseUseCaseFactory(repositoryProvider);
  }

  public static GetPurchaseUseCase provideGetPurchaseUseCase(PurchaseService repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(PurchaseModule.INSTANCE.provideGetPurchaseUseCase(repository));
  }
}
