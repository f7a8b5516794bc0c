/*
 * Builds a RegisterPurchaseUseCase for Dagger. get() fetches a PurchaseService from the provider
 * and hands it to PurchaseModule, which returns the use case. Static create() and provide methods
 * let callers skip building an instance.
 */
package app.billing.di;

import javax.inject.Provider;
import app.purchase3.PurchaseService;
import billing.usecase.RegisterPurchaseUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RegisterPurchaseUseCaseFactory implements Factory<RegisterPurchaseUseCase> {
  public final Provider<PurchaseService> repositoryProvider;

  public RegisterPurchaseUseCaseFactory(Provider<PurchaseService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterPurchaseUseCase get() {
    // The provider is resolved on each call, before the module runs. Nothing is cached here.
    return provideRegisterPurchaseUseCase(repositoryProvider.get());
  }

  public static RegisterPurchaseUseCaseFactory create(Provider<PurchaseService> repositoryProvider) {
    return new RegisterPurchaseUseCaseFactory(repositoryProvider);
  }

  public static RegisterPurchaseUseCase provideRegisterPurchaseUseCase(PurchaseService repository) {
    // A null result from the module fails at once with a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(PurchaseModule.INSTANCE.provideRegisterPurchaseUseCase(repository));
  }
}
