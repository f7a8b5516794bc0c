package app.cash.di3;

import app.cash.repository.CashRepository;
import app.cash.usecase.GetCashProductsUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashModule_ProvideGetCashProductsUseCaseFactory implements Factory<GetCashProductsUseCase> {
  private final Provider<CashRepository> cashRepositoryProvider;

  public CashModule_ProvideGetCashProductsUseCaseFactory(Provider<CashRepository> cashRepositoryProvider) {
    this.cashRepositoryProvider = cashRepositoryProvider;
  }

  @Override
  public GetCashProductsUseCase get() {
    return provideGetCashProductsUseCase(cashRepositoryProvider.get());
  }

  public static CashModule_ProvideGetCashProductsUseCaseFactory create(Provider<CashRepository> cashRepositoryProvider) {
    return new CashModule_ProvideGetCashProductsUseCaseFactory(cashRepositoryProvider);
  }

  public static GetCashProductsUseCase provideGetCashProductsUseCase(CashRepository cashRepository) {
    return Preconditions.checkNotNullFromProvides(CashModule.INSTANCE.provideGetCashProductsUseCase(cashRepository));
  }
}
