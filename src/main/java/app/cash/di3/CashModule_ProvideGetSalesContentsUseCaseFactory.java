package app.cash.di3;

import app.cash.repository.CashRepository;
import app.cash.usecase.GetSalesContentsUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashModule_ProvideGetSalesContentsUseCaseFactory implements Factory<GetSalesContentsUseCase> {
  private final Provider<CashRepository> cashRepositoryProvider;

  public CashModule_ProvideGetSalesContentsUseCaseFactory(Provider<CashRepository> cashRepositoryProvider) {
    this.cashRepositoryProvider = cashRepositoryProvider;
  }

  @Override
  public GetSalesContentsUseCase get() {
    return provideGetSalesContentsUseCase(cashRepositoryProvider.get());
  }

  public static CashModule_ProvideGetSalesContentsUseCaseFactory create(Provider<CashRepository> cashRepositoryProvider) {
    return new CashModule_ProvideGetSalesContentsUseCaseFactory(cashRepositoryProvider);
  }

  public static GetSalesContentsUseCase provideGetSalesContentsUseCase(CashRepository cashRepository) {
    return Preconditions.checkNotNullFromProvides(CashModule.INSTANCE.provideGetSalesContentsUseCase(cashRepository));
  }
}
