package app.cash.di3;

import app.cash.repository.CashRepository;
import app.cash.usecase.RefreshCashUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashModule_ProvideRefreshCashUseCaseFactory implements Factory<RefreshCashUseCase> {
  private final Provider<CashRepository> cashRepositoryProvider;

  public CashModule_ProvideRefreshCashUseCaseFactory(Provider<CashRepository> cashRepositoryProvider) {
    this.cashRepositoryProvider = cashRepositoryProvider;
  }

  @Override
  public RefreshCashUseCase get() {
    return provideRefreshCashUseCase(cashRepositoryProvider.get());
  }

  public static CashModule_ProvideRefreshCashUseCaseFactory create(Provider<CashRepository> cashRepositoryProvider) {
    return new CashModule_ProvideRefreshCashUseCaseFactory(cashRepositoryProvider);
  }

  public static RefreshCashUseCase provideRefreshCashUseCase(CashRepository cashRepository) {
    return Preconditions.checkNotNullFromProvides(CashModule.INSTANCE.provideRefreshCashUseCase(cashRepository));
  }
}
