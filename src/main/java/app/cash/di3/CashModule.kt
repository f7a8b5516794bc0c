/*
 * Supplies the cash feature's use cases to Hilt's application-wide dependency graph. Each provider
 * takes the same CashRepository and wraps it in one use case, so every use case here works through
 * that repository. The repository must itself be bound in the SingletonComponent graph, or Hilt
 * cannot resolve these providers.
 */
package app.cash.di3

import app.cash.repository.CashRepository
import app.cash.usecase.ChargeCashUseCase
import app.cash.usecase.GetCashBalanceUseCase
import app.cash.usecase.GetCashProductsUseCase
import app.cash.usecase.GetInvoiceUseCase
import app.cash.usecase.GetSalesBundleInfoUseCase
import app.cash.usecase.GetSalesContentsUseCase
import app.cash.usecase.GetSalesDetailUseCase
import app.cash.usecase.PaymentContentUseCase
import app.cash.usecase.RefreshCashUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so these bindings can be injected anywhere in the app; being an
 * object, its providers are called without creating a module instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object CashModule {
    /**
     * No provider here carries a scope annotation, so Dagger builds a fresh use case at each
     * injection point; only the repository's own binding decides whether it is shared.
     */
    @Provides
    fun provideChargeCashUseCase(cashRepository: CashRepository): ChargeCashUseCase {
        return ChargeCashUseCase(cashRepository)
    }

    @Provides
    fun provideGetCashBalanceUseCase(cashRepository: CashRepository): GetCashBalanceUseCase {
        return GetCashBalanceUseCase(cashRepository)
    }

    @Provides
    fun provideGetCashProductsUseCase(cashRepository: CashRepository): GetCashProductsUseCase {
        return GetCashProductsUseCase(cashRepository)
    }

    @Provides
    fun provideGetInvoiceUseCase(cashRepository: CashRepository): GetInvoiceUseCase {
        return GetInvoiceUseCase(cashRepository)
    }

    @Provides
    fun provideGetSalesBundleInfoUseCase(cashRepository: CashRepository): GetSalesBundleInfoUseCase {
        return GetSalesBundleInfoUseCase(cashRepository)
    }

    @Provides
    fun provideGetSalesContentsUseCase(cashRepository: CashRepository): GetSalesContentsUseCase {
        return GetSalesContentsUseCase(cashRepository)
    }

    @Provides
    fun provideGetSalesDetailUseCase(cashRepository: CashRepository): GetSalesDetailUseCase {
        return GetSalesDetailUseCase(cashRepository)
    }

    @Provides
    fun providePaymentContentUseCase(cashRepository: CashRepository): PaymentContentUseCase {
        return PaymentContentUseCase(
            cashRepository
        )
    }

    @Provides
    fun provideRefreshCashUseCase(cashRepository: CashRepository): RefreshCashUseCase {
        return RefreshCashUseCase(cashRepository)
    }
}
