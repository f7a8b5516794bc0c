/*
 * Hilt module in the singleton component that builds each billing use case from the
 * PurchaseService Dagger injects. The providers carry no scope annotation, so each injection
 * request gets a new use case instance. The nested entry point exposes only two of the three use
 * cases.
 */
package app.billing.di

import billing.usecase.GetPurchaseUseCase
import billing.usecase.RegisterPurchaseUseCase
import billing.usecase.RestoreFailedPurchaseUseCase
import app.purchase3.PurchaseService
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PurchaseModule {
    @Provides
    fun provideGetPurchaseUseCase(purchaseRepository: PurchaseService): GetPurchaseUseCase {
        return GetPurchaseUseCase(purchaseRepository)
    }

    @Provides
    fun provideRegisterPurchaseUseCase(purchaseRepository: PurchaseService): RegisterPurchaseUseCase {
        return RegisterPurchaseUseCase(purchaseRepository)
    }

    @Provides
    fun provideRestoreFailedPurchaseUseCase(purchaseRepository: PurchaseService): RestoreFailedPurchaseUseCase {
        return RestoreFailedPurchaseUseCase(purchaseRepository)
    }

    /**
     * Lets code that Hilt does not inject fetch the get and register use cases from the singleton
     * component through EntryPoints.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PurchaseEntryPoint {
        fun getPurchaseUseCase(): GetPurchaseUseCase
        fun getRegisterPurchaseUseCase(): RegisterPurchaseUseCase
    }
}
