package app.cash.di3;

import app.cash.repository.CashRepository;
import app.cash.usecase.GetSalesBundleInfoUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashModule_ProvideGetSalesBundleInfoUseCaseFactory implements Factory<GetSalesBundleInfoUseCase> {
  private final Provider<CashRepository> cashRepositoryProvider;

  public CashModule_ProvideGetSalesBundleInfoUseCaseFactory(Provider<CashRepository> cashRepositoryProvider) {
    this.cashRepositoryProvider = cashRepositoryProvider;
  }

  @Override
  public GetSalesBundleInfoUseCase get() {
    return provideGetSalesBundleInfoUseCase(cashRepositoryProvider.get());
  }

  public static CashModule_ProvideGetSalesBundleInfoUseCaseFactory create(Provider<CashRepository> cashRepositoryProvider) {
    return new CashModule_ProvideGetSalesBundleInfoUseCaseFactory(cashRepositoryProvider);
  }

  public static GetSalesBundleInfoUseCase provideGetSalesBundleInfoUseCase(CashRepository cashRepository) {
    return Preconditions.checkNotNullFromProvides(CashModule.INSTANCE.provideGetSalesBundleInfoUseCase(cashRepository));
  }
}
