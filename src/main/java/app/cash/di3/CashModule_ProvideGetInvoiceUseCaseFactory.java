package app.cash.di3;

import app.cash.repository.CashRepository;
import app.cash.usecase.GetInvoiceUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashModule_ProvideGetInvoiceUseCaseFactory implements Factory<GetInvoiceUseCase> {
  private final Provider<CashRepository> cashRepositoryProvider;

  public CashModule_ProvideGetInvoiceUseCaseFactory(Provider<CashRepository> cashRepositoryProvider) {
    this.cashRepositoryProvider = cashRepositoryProvider;
  }

  @Override
  public GetInvoiceUseCase get() {
    return provideGetInvoiceUseCase(cashRepositoryProvider.get());
  }

  public static CashModule_ProvideGetInvoiceUseCaseFactory create(Provider<CashRepository> cashRepositoryProvider) {
    return new CashModule_ProvideGetInvoiceUseCaseFactory(cashRepositoryProvider);
  }

  public static GetInvoiceUseCase provideGetInvoiceUseCase(CashRepository cashRepository) {
    return Preconditions.checkNotNullFromProvides(CashModule.INSTANCE.provideGetInvoiceUseCase(cashRepository));
  }
}
