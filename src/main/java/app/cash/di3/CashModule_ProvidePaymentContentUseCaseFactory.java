package app.cash.di3;

import app.cash.repository.CashRepository;
import app.cash.usecase.PaymentContentUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashModule_ProvidePaymentContentUseCaseFactory implements Factory<PaymentContentUseCase> {
  private final Provider<CashRepository> cashRepositoryProvider;

  public CashModule_ProvidePaymentContentUseCaseFactory(Provider<CashRepository> cashRepositoryProvider) {
    this.cashRepositoryProvider = cashRepositoryProvider;
  }

  @Override
  public PaymentContentUseCase get() {
    return providePaymentContentUseCase(cashRepositoryProvider.get());
  }

  public static CashModule_ProvidePaymentContentUseCaseFactory create(Provider<CashRepository> cashRepositoryProvider) {
    return new CashModule_ProvidePaymentContentUseCaseFactory(cashRepositoryProvider);
  }

  public static PaymentContentUseCase providePaymentContentUseCase(CashRepository cashRepository) {
    return Preconditions.checkNotNullFromProvides(CashModule.INSTANCE.providePaymentContentUseCase(cashRepository));
  }
}
