package app.cash.di3;

import app.cash.repository.CashRepository;
import app.cash.usecase.ChargeCashUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashModule_ProvideChargeCashUseCaseFactory implements Factory<ChargeCashUseCase> {
  private final Provider<CashRepository> cashRepositoryProvider;

  public CashModule_ProvideChargeCashUseCaseFactory(Provider<CashRepository> cashRepositoryProvider) {
    this.cashRepositoryProvider = cashRepositoryProvider;
  }

  @Override
  public ChargeCashUseCase get() {
    return provideChargeCashUseCase(cashRepositoryProvider.get());
  }

  public static CashModule_ProvideChargeCashUseCaseFactory create(Provider<CashRepository> cashRepositoryProvider) {
    return new CashModule_ProvideChargeCashUseCaseFactory(cashRepositoryProvider);
  }

  public static ChargeCashUseCase provideChargeCashUseCase(CashRepository cashRepository) {
    return Preconditions.checkNotNullFromProvides(CashModule.INSTANCE.provideChargeCashUseCase(cashRepository));
  }
}
