package app.cash.di3;

import app.cash.repository.CashRepository;
import app.cash.usecase.GetCashBalanceUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashModule_ProvideGetCashBalanceUseCaseFactory implements Factory<GetCashBalanceUseCase> {
  private final Provider<CashRepository> cashRepositoryProvider;

  public CashModule_ProvideGetCashBalanceUseCaseFactory(Provider<CashRepository> cashRepositoryProvider) {
    this.cashRepositoryProvider = cashRepositoryProvider;
  }

  @Override
  public GetCashBalanceUseCase get() {
    return provideGetCashBalanceUseCase(cashRepositoryProvider.get());
  }

  public static CashModule_ProvideGetCashBalanceUseCaseFactory create(Provider<CashRepository> cashRepositoryProvider) {
    return new CashModule_ProvideGetCashBalanceUseCaseFactory(cashRepositoryProvider);
  }

  public static GetCashBalanceUseCase provideGetCashBalanceUseCase(CashRepository cashRepository) {
    return Preconditions.checkNotNullFromProvides(CashModule.INSTANCE.provideGetCashBalanceUseCase(cashRepository));
  }
}
