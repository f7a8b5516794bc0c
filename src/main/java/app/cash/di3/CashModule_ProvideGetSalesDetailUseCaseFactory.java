package app.cash.di3;

import app.cash.repository.CashRepository;
import app.cash.usecase.GetSalesDetailUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashModule_ProvideGetSalesDetailUseCaseFactory implements Factory<GetSalesDetailUseCase> {
  private final Provider<CashRepository> cashRepositoryProvider;

  public CashModule_ProvideGetSalesDetailUseCaseFactory(Provider<CashRepository> cashRepositoryProvider) {
    this.cashRepositoryProvider = cashRepositoryProvider;
  }

  @Override
  public GetSalesDetailUseCase get() {
    return provideGetSalesDetailUseCase(cashRepositoryProvider.get());
  }

  public static CashModule_ProvideGetSalesDetailUseCaseFactory create(Provider<CashRepository> cashRepositoryProvider) {
    return new CashModule_ProvideGetSalesDetailUseCaseFactory(cashRepositoryProvider);
  }

  public static GetSalesDetailUseCase provideGetSalesDetailUseCase(CashRepository cashRepository) {
    return Preconditions.checkNotNullFromProvides(CashModule.INSTANCE.provideGetSalesDetailUseCase(cashRepository));
  }
}
